/*
 * Receives the emoji font's content URI on success, or the error on failure.
 */
package dev.ralvaria.core.org;

import android.net.Uri;

public interface MetadataLoadCallback {
    void onLoaded(Uri fontUri);

    void onFailed(Throwable error);
}
