package dev.ralvaria.core.org;

import java.util.HashMap;

/**
 * Loads one chunk of work ids: kind 0 their tags, kind 1 their progress.
 */
public final class ChunkCallback {
    public final ValueHolder holder;
    public final byte kind;

    public ChunkCallback(ValueHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public void accept(HashMap chunk) {
        if (kind == 0) {
            holder.loadTags(chunk);
        } else {
            holder.loadProgress(chunk);
        }
    }
}
