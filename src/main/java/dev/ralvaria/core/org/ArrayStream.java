package dev.ralvaria.core.org;

import java.util.function.Consumer;

/**
 * Joins several streams; kind 2 gives, once each stream has a value, TRUE when every latest value
 * is TRUE and FALSE otherwise.
 */
public final class ArrayStream implements DataStream {
    public final DataStream[] streams;
    public final byte kind;

    public ArrayStream(DataStream[] streams, byte kind) {
        this.streams = streams;
        this.kind = kind;
    }

    @Override
    public void collect(Consumer<Object> collector) {
        Object[] latest = new Object[streams.length];
        for (int i = 0; i < streams.length; i++) {
            int index = i;
            streams[i].collect(value -> {
                synchronized (latest) {
                    latest[index] = value;
                    boolean allTrue = true;
                    for (Object each : latest) {
                        if (each == null) {
                            return;
                        }
                        allTrue &= Boolean.TRUE.equals(each);
                    }
                    collector.accept(allTrue);
                }
            });
        }
    }
}
