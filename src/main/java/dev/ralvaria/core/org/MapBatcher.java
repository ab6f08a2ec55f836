package dev.ralvaria.core.org;

import java.util.HashMap;
import java.util.Map;

public final class MapBatcher {
    /** Hands map on in chunks of at most 999 entries that share map's values. */
    public static void forEachChunk(HashMap map, ChunkCallback callback) {
        HashMap chunk = new HashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            chunk.put(entry.getKey(), entry.getValue());
            if (chunk.size() == 999) {
                callback.accept(chunk);
                chunk = new HashMap();
            }
        }
        if (!chunk.isEmpty()) {
            callback.accept(chunk);
        }
    }
}
