/*
 * Something whose pending work can be stopped by calling cancel.
 */
package dev.ralvaria.core.org;

public interface Cancellable {
    void cancel();
}
