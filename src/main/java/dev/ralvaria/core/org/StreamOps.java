package dev.ralvaria.core.org;

import java.util.Objects;

public final class StreamOps {
    /** The stream without any value equal to the one before it. */
    public static DataStream distinct(DataStream stream) {
        return collector -> {
            Object[] last = {new Object()};
            stream.collect(value -> {
                if (!Objects.equals(last[0], value)) {
                    last[0] = value;
                    collector.accept(value);
                }
            });
        };
    }
}
