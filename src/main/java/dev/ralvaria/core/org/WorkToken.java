package dev.ralvaria.core.org;

/**
 * Marks one start of the work its key names.
 */
public final class WorkToken {
    public final WorkKey key;

    public WorkToken(WorkKey key) {
        this.key = key;
    }
}
