package dev.ralvaria.core.org;

public final class ErrorUtils {
    /** Throws t as it is, checked or not, without wrapping it. */
    public static void rethrow(Throwable t) {
        ErrorUtils.<RuntimeException>throwAs(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable t) throws T {
        throw (T) t;
    }
}
