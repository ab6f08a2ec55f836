/*
 * Tests for work-related ValueHolder roles: a token store keyed by WorkKey, a constraint check
 * over state trackers, a combined stream of tracker states, and database loaders for tags and
 * progress. The trackers are shared fields fed into one TrackerBundle, so setting a tracker's
 * state in a test changes what the constraint holder reports. Database tests build an in-memory
 * SQLite database, insert rows directly, and read them back through the holder.
 */
package dev.ralvaria.core.org;

import static android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.net.NetworkCapabilities;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    /**
     * JUnit makes a new instance per test, so tracker states never carry over between tests.
     */
    final StateTracker charging = new StateTracker(), network = new StateTracker();
    final BatteryStateTracker battery = new BatteryStateTracker();
    final ValueHolder constraints = new ValueHolder(new TrackerBundle(RuntimeEnvironment.getApplication(), charging, battery, new StateTracker(), network));

    @Test
    public void tokensAreKeptByWorkKey() {
        // A holder built from the tag alone acts as a store where equal keys give the same token.
        ValueHolder store = new ValueHolder((byte) 22);
        WorkToken a = store.getOrCreate(new WorkKey("a"));
        assertSame(a, store.getOrCreate(new WorkKey("a")));
        WorkToken b = store.getOrCreate(new WorkKey("b"));
        // Removing by the string "a" returns the token stored under it; a second removal finds
        // nothing.
        assertEquals(List.of(a), store.removeMatching("a"));
        assertTrue(store.removeMatching("a").isEmpty());
        assertSame(b, store.removeEntry(new WorkKey("b")));
        assertNull(store.removeEntry(new WorkKey("b")));
    }

    @Test
    public void constraintsHoldOnlyWhenRequiredAndUnmet() {
        // The bundle of four trackers yields a delegate list of eight entries.
        assertEquals(8, ((List) constraints.delegate).size());
        // Per the asserts, bit 0 flips from false to true once charging is set, while an item with
        // no bits already reports true.
        assertTrue(constraints.isUnmatched(new WorkItem(0)));
        assertFalse(constraints.isUnmatched(new WorkItem(1)));
        charging.setState(true);
        assertTrue(constraints.isUnmatched(new WorkItem(1)));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        network.setState(capabilities);
        // With bare network capabilities, bits 2 and 6 report true and bit 3 reports false.
        assertTrue(constraints.isUnmatched(new WorkItem(1 << 2 | 1 << 6)));
        assertFalse(constraints.isUnmatched(new WorkItem(1 << 3)));
        shadowOf(capabilities).addCapability(NET_CAPABILITY_NOT_METERED);
        // Adding the not-metered capability flips bit 3 to true and bit 6 to false.
        assertTrue(constraints.isUnmatched(new WorkItem(1 << 3)));
        assertFalse(constraints.isUnmatched(new WorkItem(1 << 6)));
    }

    @Test
    public void matchesCombineIntoOneStreamWithoutRepeats() {
        List<Object> states = new ArrayList<>();
        charging.setState(true);
        battery.setState(false);
        // Only bits 0 and 1 are watched, so the later network update adds nothing.
        constraints.collectMatches(new WorkItem(1 | 2)).collect(states::add);
        charging.setState(false);
        battery.setState(true);
        network.setState(null);
        charging.setState(true);
        // Though the watched trackers change four times, only two distinct values are emitted, so
        // repeats are dropped.
        assertEquals(List.of(false, true), states);
    }

    @Test
    public void tagsAndProgressLoadByWorkIdInChunks() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        ValueHolder work = new ValueHolder(new WorkDatabase_Impl(db));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Progress is stored as a Java-serialized HashMap, which the loader turns back into
            // WorkData.
            out.writeObject(new HashMap<>(Map.of("percent", 50)));
        }
        db.execSQL("INSERT INTO WorkProgress VALUES (?, ?)", new Object[]{"a", bytes.toByteArray()});
        HashMap<String, List> tags = new HashMap<>();
        // Two thousand ids are loaded at once, and every id must still get its one tag.
        for (int i = 0; i < 2000; i++) {
            tags.put("id" + i, new ArrayList());
            db.execSQL("INSERT INTO WorkTag VALUES (?, ?)", new Object[]{"sync", "id" + i});
        }
        work.loadTags(tags);
        for (List list : tags.values()) {
            assertEquals(List.of("sync"), list);
        }
        HashMap<String, List> progress = new HashMap<>(Map.of("a", new ArrayList(), "b", new ArrayList()));
        work.loadProgress(progress);
        assertEquals(50, ((WorkData) progress.get("a").get(0)).values.get("percent"));
        // An id with no progress row keeps its empty list.
        assertTrue(progress.get("b").isEmpty());
        // Two bytes are too short for a Java serialization stream header, so deserializing them
        // fails.
        assertThrows(AppRuntimeException.class, () -> DataSerializer.fromBytes(new byte[]{1, 2}));
    }
}
