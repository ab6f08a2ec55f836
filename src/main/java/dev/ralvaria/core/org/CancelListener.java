/*
 * Notified when a cancellation happens, through onCancel.
 */
package dev.ralvaria.core.org;

public interface CancelListener {
    void onCancel();
}
