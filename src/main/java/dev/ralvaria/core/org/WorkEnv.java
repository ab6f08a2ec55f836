package dev.ralvaria.core.org;

/**
 * Flags of the work library's environment.
 */
public final class WorkEnv {
    public static short flags;
}
