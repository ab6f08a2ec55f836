package dev.ralvaria.core.org;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread it creates carries the name it was given.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new NamedThread(runnable, name);
    }
}
