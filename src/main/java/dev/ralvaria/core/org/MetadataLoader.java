/*
 * Starts loading font metadata and reports the outcome to the callback.
 */
package dev.ralvaria.core.org;

public interface MetadataLoader {
    void initialize(MetadataLoadCallback callback);
}
