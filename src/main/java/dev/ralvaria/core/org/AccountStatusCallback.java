/*
 * Reports the outcome of an account check: authentication failure, or the expiry string it
 * received.
 */
package dev.ralvaria.core.org;

public interface AccountStatusCallback {
    void onAuthFailed();

    void onExpiryReceived(String expiry);
}
