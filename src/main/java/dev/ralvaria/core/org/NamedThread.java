/*
 * A thread built from a runnable and given a fixed name.
 */
package dev.ralvaria.core.org;

public final class NamedThread extends Thread {
    public NamedThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
