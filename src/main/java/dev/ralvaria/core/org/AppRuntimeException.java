/*
 * Defines an unchecked exception whose four constructors pass an optional message and cause
 * straight to RuntimeException, adding no behavior of their own.
 */
package dev.ralvaria.core.org;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
    }

    public AppRuntimeException(String msg) {
        super(msg);
    }

    public AppRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }
}
