/*
 * Queries a font content provider, and is closed once the caller is done with it.
 */
package dev.ralvaria.core.org;

import android.database.Cursor;
import android.net.Uri;

public interface FontQueryClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
