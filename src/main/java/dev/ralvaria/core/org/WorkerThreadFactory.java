/*
 * Creates NamedThreads named worker-1, worker-2 and so on.
 */
package dev.ralvaria.core.org;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers its threads: worker-1, worker-2, ...
 */
public final class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet returns 1 first, and the atomic counter keeps names distinct when
        // several threads call this at once.
        return new NamedThread(runnable, "worker-" + count.incrementAndGet());
    }
}
