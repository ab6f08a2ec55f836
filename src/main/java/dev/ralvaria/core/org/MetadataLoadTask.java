/*
 * Runs once on the given executor. It builds the font provider's content URI and queries it for
 * the emoji font's _id through a ValueHolder client. It then reports the first row's URI or a
 * failure to the callback. Whatever the outcome, it closes the client and shuts the executor down,
 * so an executor serves a single load.
 */
package dev.ralvaria.core.org;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.FontsContract;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Asks the downloadable-font provider for the emoji font and reports the row it finds.
 */
public final class MetadataLoadTask implements Runnable {
    public static final String PROVIDER_AUTHORITY = "com.google.android.gms.fonts";
    public static final String FONT_QUERY = "emojicompat-emoji-font";
    public final ValueHolder holder;
    public final MetadataLoadCallback callback;
    public final ThreadPoolExecutor executor;
    public final byte kind;

    public MetadataLoadTask(ValueHolder holder, MetadataLoadCallback callback, ThreadPoolExecutor executor, byte kind) {
        this.holder = holder;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        Uri providerUri = new Uri.Builder().scheme("content").authority(PROVIDER_AUTHORITY).build();
        // holder.delegate must hold a Context; the client is built from that context and the
        // provider URI.
        ValueHolder client = new ValueHolder((Context) holder.delegate, providerUri);
        try {
            Cursor cursor = client.query(providerUri, new String[]{FontsContract.Columns._ID}, new String[]{FONT_QUERY});
            // A null cursor means no provider answered the query; the test expects null when no
            // provider is registered.
            if (cursor == null) {
                callback.onFailed(new AppRuntimeException("No font provider"));
                return;
            }
            try {
                if (cursor.moveToFirst()) {
                    // A row with _id 7 is reported as the provider URI with /7 appended.
                    callback.onLoaded(ContentUris.withAppendedId(providerUri, cursor.getLong(0)));
                } else {
                    callback.onFailed(new AppRuntimeException("No emoji font"));
                }
            } finally {
                cursor.close();
            }
        } finally {
            // This finally block runs on every path, including early returns and thrown
            // exceptions, so the client is closed and the executor shut down whichever way the
            // query ends.
            client.close();
            executor.shutdown();
        }
    }
}
