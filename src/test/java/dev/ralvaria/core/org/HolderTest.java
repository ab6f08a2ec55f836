/*
 * Robolectric tests for ValueHolder's modes, chosen by constructor arguments and a kind byte,
 * along with the thread factories and the emoji font metadata load. A ContentProvider registered
 * under the font authority answers the emoji font query with row 7. This lets the tests compare
 * the outcome with and without a provider. Each holder is checked only through its public fields
 * and methods, with delegate cast to the type each mode is expected to hold.
 */
package dev.ralvaria.core.org;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseIntArray;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HolderTest {
    /** A font provider that finds row 7 for the emoji font query. */
    public static class FontProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // args[0] is the query's selection argument. Only the emoji font query gets a row; any
            // other query gets an empty cursor with the requested columns.
            if (MetadataLoadTask.FONT_QUERY.equals(args[0])) cursor.addRow(new Object[]{7L});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The provider's base URI; the row with _id 7 becomes this URI with /7 appended.
     */
    static final Uri FONTS = Uri.parse("content://" + MetadataLoadTask.PROVIDER_AUTHORITY);

    @Test
    public void threadFactoriesNameTheirThreads() throws Exception {
        // newThread does not start the thread, so a null runnable is enough to read the name.
        assertEquals("fonts-androidx", new FontThreadFactory().newThread(null).getName());
        // A holder built from a thread factory is expected to hold a ThreadPoolExecutor, whose
        // first thread is named worker-1.
        ThreadPoolExecutor executor = (ThreadPoolExecutor) new ValueHolder(new WorkerThreadFactory()).delegate;
        assertEquals("worker-1", executor.submit(() -> Thread.currentThread().getName()).get());
    }

    @Test
    public void countBatchesCountsCompleteGroups() {
        // Only complete groups count: 10 items in groups of 4 give 2 and the leftover 2 are
        // dropped, while 8 items give exactly 2.
        assertEquals(2, ValueHolder.countBatches(10, 4));
        assertEquals(2, ValueHolder.countBatches(8, 4));
    }

    @Test
    public void kindPicksContainerOrAsyncMainHandler() {
        // Kind 14 is expected to hold a SparseIntArray, which clearCounts empties.
        ValueHolder counts = new ValueHolder((byte) 14);
        ((SparseIntArray) counts.delegate).put(1, 2);
        counts.clearCounts();
        assertEquals(0, ((SparseIntArray) counts.delegate).size());
        // Kind 21 is expected to hold a collection of TrackedItems, and kind 22 a LinkedHashMap.
        ValueHolder set = new ValueHolder((byte) 21);
        TrackedItem item = new TrackedItem();
        ((Collection) set.delegate).add(item);
        set.removeFromSet(item);
        assertTrue(((Collection) set.delegate).isEmpty());
        assertTrue(new ValueHolder((byte) 22).delegate instanceof java.util.LinkedHashMap);

        // Kind 0 with no other arguments is expected to wrap a Handler on the main looper and to
        // return itself from getResult.
        ValueHolder main = new ValueHolder((byte) 0);
        assertSame(main, main.getResult());
        Handler handler = (Handler) main.delegate;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        boolean[] ran = {false};
        Message message = Message.obtain(handler, () -> ran[0] = true);
        handler.sendMessage(message);
        // A handler made as async marks every message it sends asynchronous, so sync barriers do
        // not hold them back.
        assertTrue(message.isAsynchronous());
        // Idling the main looper runs the queued message before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void filterMarksOnlyTheMatchingSpan() {
        EmojiGlyph glyph = new EmojiGlyph();
        // The flags start at 11 and are checked after each call to the filter.
        glyph.cacheFlags = 11;
        // The filter holds "ab". The span from 0 to 2 of "xaby" is "xa": the filter returns true
        // and the flags stay at 11. The span from 1 to 3 is "ab": it returns false and the flags
        // become 7.
        ValueHolder filter = new ValueHolder("ab", (byte) 0);
        assertTrue(filter.filter("xaby", 0, 2, glyph));
        assertEquals(11, glyph.cacheFlags);
        assertFalse(filter.filter("xaby", 1, 3, glyph));
        assertEquals(7, glyph.cacheFlags);
    }

    /**
     * Starts a load on the application context and waits up to nine seconds for one report. It
     * records the name of the reporting thread and the URI or the error.
     */
    static List<Object> load() throws Exception {
        CompletableFuture<List<Object>> report = new CompletableFuture<>();
        new ValueHolder(RuntimeEnvironment.getApplication()).initialize(new MetadataLoadCallback() {
            public void onLoaded(Uri fontUri) { report.complete(List.of(Thread.currentThread().getName(), fontUri)); }
            public void onFailed(Throwable error) { report.complete(List.of(Thread.currentThread().getName(), error)); }
        });
        return report.get(9, TimeUnit.SECONDS);
    }

    @Test
    public void metadataLoadReportsTheProvidersRowOrFailure() throws Exception {
        List<Object> failed = load();
        // The outcome is reported on the thread named EmojiCompatInitializer, not on the test
        // thread.
        assertEquals("EmojiCompatInitializer", failed.get(0));
        // With no provider registered, the load fails with an AppRuntimeException.
        assertTrue(failed.get(1) instanceof AppRuntimeException);
        // Once the provider is registered, the load reports the base URI with the row's _id, 7,
        // appended.
        Robolectric.setupContentProvider(FontProvider.class, MetadataLoadTask.PROVIDER_AUTHORITY);
        assertEquals(List.of("EmojiCompatInitializer", Uri.parse(FONTS + "/7")), load());
    }

    @Test
    public void fontQueryIsNullWithoutProvider() {
        String[] query = {MetadataLoadTask.FONT_QUERY};
        // Without a provider, the client's query returns null rather than throwing.
        assertNull(new ValueHolder(RuntimeEnvironment.getApplication(), FONTS).query(FONTS, null, query));
        Robolectric.setupContentProvider(FontProvider.class, MetadataLoadTask.PROVIDER_AUTHORITY);
        ValueHolder client = new ValueHolder(RuntimeEnvironment.getApplication(), FONTS);
        // try-with-resources closes the cursor, and the client is closed separately afterwards.
        try (Cursor cursor = client.query(FONTS, new String[]{"_id"}, query)) {
            assertTrue(cursor.moveToFirst());
        }
        client.close();
    }

    @Test
    public void onCancelCancels() {
        boolean[] cancelled = {false};
        // On a holder built from a Cancellable with kind 0, onCancel is expected to call that
        // Cancellable's cancel.
        new ValueHolder((Cancellable) () -> cancelled[0] = true, (byte) 0).onCancel();
        assertTrue(cancelled[0]);
    }
}
