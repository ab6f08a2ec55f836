/*
 * Supplies threads to an executor, giving every thread it creates the name "fonts-androidx"
 * through NamedThread.
 */
package dev.ralvaria.core.org;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new NamedThread(runnable, "fonts-androidx");
    }
}
