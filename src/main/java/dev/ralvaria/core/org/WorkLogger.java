/*
 * A single shared logger, created eagerly and returned by get.
 */
package dev.ralvaria.core.org;

/**
 * The work library's logger.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }
}
