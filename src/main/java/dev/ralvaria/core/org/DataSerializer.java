package dev.ralvaria.core.org;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Map;

public final class DataSerializer {
    /** Reads back a WorkData whose value map was written with Java serialization. */
    public static WorkData fromBytes(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return new WorkData((Map<String, Object>) in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new AppRuntimeException("Malformed work data", e);
        }
    }
}
