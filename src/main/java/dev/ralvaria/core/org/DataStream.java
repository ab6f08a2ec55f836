package dev.ralvaria.core.org;

import java.util.function.Consumer;

public interface DataStream {
    /** Hands each value to collector, now and as later values come. */
    void collect(Consumer<Object> collector);
}
