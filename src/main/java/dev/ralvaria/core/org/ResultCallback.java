/*
 * Takes a result object to deliver to whoever asked for it.
 */
package dev.ralvaria.core.org;

public interface ResultCallback {
    void deliverActivityResult(Object result);
}
