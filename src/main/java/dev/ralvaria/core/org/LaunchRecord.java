package dev.ralvaria.core.org;

/**
 * A launch for a result: the fragment that asked (who) and its request code.
 */
public final class LaunchRecord {
    public final String who;
    public final int requestCode;

    public LaunchRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
