/*
 * Pairs one delegate object with a kind byte so that a single class can implement many callback
 * interfaces. Most methods cast delegate to the type they expect, so calling a method on a holder
 * built for another kind throws ClassCastException. The byte constructor builds a SparseIntArray,
 * LinkedHashSet, LinkedHashMap or asynchronous main-thread Handler. The other constructors hold a
 * WorkDatabase, a list of work constraints, a thread pool, an application context or a content
 * provider client. The methods cover token maps, constraint checks, chunked tag and progress
 * queries, RecyclerView child bounds, menu callbacks, provider queries and account status updates
 * on an activity.
 */
package dev.ralvaria.core.org;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import dev.ralvaria.core.aakingpro.R;
import dev.ralvaria.core.org.activities.ralvaria0002;
import dev.ralvaria.core.org.service.dex002;

import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ValueHolder implements EmojiMatchCallback, CancelListener, ResultProvider, MenuCallback, BoundsCallback, MetadataLoader, TokenStore, RegistryFunction, FontQueryClient, InsetsListener, AccountStatusCallback, ResultCallback {
    public static SharedPreferences.Editor editor;
    /**
     * Selects behavior in apply, onMenuModeChange and onMenuItemSelected. Constructors without a
     * kind argument fix it themselves: 8 for a context, 10 for a provider client, 15 for a
     * database, 23 for an executor and 27 for constraints.
     */
    public final byte kind;

    /**
     * The object that the interface methods forward to; its runtime type depends on which
     * constructor ran and on kind.
     */
    public Object delegate;

    /**
     * Counts complete groups of batchSize among count items; for a positive batchSize a trailing
     * partial group is not counted, so 10 items in groups of 4 give 2.
     */
    public static int countBatches(int count, int batchSize) {
        int inBatch = 0;
        int batches = 0;
        for (int item = 0; item < count; item++) {
            inBatch++;
            if (inBatch == batchSize) {
                batches++;
                inBatch = 0;
            } else if (inBatch > batchSize) {
                batches++;
                inBatch = 1;
            }
        }
        // For a positive batchSize, inBatch always ends below batchSize, so this extra group is
        // added only when batchSize is zero or negative.
        return inBatch + 1 > batchSize ? batches + 1 : batches;
    }

    /**
     * Kinds 14, 21 and 22 get empty collections, and every other kind gets a Handler on the main
     * looper whose messages are asynchronous.
     */
    public ValueHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.delegate = new SparseIntArray();
                return;
            case 21:
                this.delegate = new LinkedHashSet();
                return;
            case 22:
                this.delegate = new LinkedHashMap();
                return;
            default:
                // Asynchronous handler on the main looper
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the handler comes from HandlerApi28.createAsync; older versions
                // reach the three-argument Handler constructor by reflection and pass true as its
                // async flag.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerApi28.createAsync(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
                    } catch (IllegalAccessException e) {
                        handler = new Handler(mainLooper);
                    } catch (InstantiationException e) {
                        handler = new Handler(mainLooper);
                    } catch (NoSuchMethodException e) {
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // A failure thrown inside the constructor itself is unwrapped and rethrown
                        // unchanged; the throw null only ends this branch so that handler needs no
                        // value here.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            ErrorUtils.rethrow(cause);
                            throw null;
                        }
                    }
                }
                this.delegate = handler;
                return;
        }
    }

    /**
     * Only when the text range equals the delegate string does this return false and set bit 4 in
     * cacheFlags, keeping the low two bits: flags 9 become 4 | 1 = 5. Any other range returns true
     * and leaves the glyph alone.
     */
    @Override
    public boolean filter(CharSequence text, int start, int end, EmojiGlyph glyph) {
        if (!TextUtils.equals(text.subSequence(start, end), (String) this.delegate)) {
            return true;
        }
        glyph.cacheFlags = 4 | (glyph.cacheFlags & 3);
        return false;
    }

    @Override
    public void onCancel() {
        ((Cancellable) this.delegate).cancel();
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(index);
    }

    @Override
    public int getChildCount() {
        return ((RecyclerView.LayoutManager) this.delegate).getChildCount();
    }

    /**
     * Measures the outer bottom edge, including decoration inset and margin: bottom 200 with inset
     * 4 and margin 8 gives 212.
     */
    @Override
    public int getChildEnd(View view) {
        RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return view.getBottom() + layoutParams.decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * Mirrors getChildEnd upward: top 100 with inset 4 and margin 8 gives 88.
     */
    @Override
    public int getChildStart(View view) {
        RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return view.getTop() - layoutParams.decorInsets.top - layoutParams.topMargin;
    }

    /**
     * Copies every entry whose key's workSpecId equals str into a separate map, then removes those
     * keys from the delegate map. Removing while iterating entrySet would throw
     * ConcurrentModificationException. Returns the removed tokens.
     */
    public List removeMatching(String str) {
        // Throws NullPointerException at once for a null id.
        str.getClass();
        LinkedHashMap tokens = (LinkedHashMap) this.delegate;
        LinkedHashMap matches = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
            if (CommonUtils.areEqual(((WorkKey) entry.getKey()).workSpecId, str)) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator iterator = matches.keySet().iterator();
        while (iterator.hasNext()) {
            tokens.remove(iterator.next());
        }
        return ListUtils.toList(matches.values());
    }

    public WorkToken removeEntry(WorkKey key) {
        key.getClass();
        return (WorkToken) ((LinkedHashMap) this.delegate).remove(key);
    }

    /**
     * Works on any HashMap delegate, including the LinkedHashMap of kind 22. It creates and stores
     * a WorkToken only for an absent key, so repeated calls with equal keys return the same token.
     */
    public WorkToken getOrCreate(WorkKey key) {
        HashMap hashMap = (HashMap) this.delegate;
        Object obj = hashMap.get(key);
        if (obj == null) {
            obj = new WorkToken(key);
            hashMap.put(key, obj);
        }
        return (WorkToken) obj;
    }

    /**
     * Sets only kind; delegate stays null and the boolean is never read.
     */
    public ValueHolder(byte kind, boolean z) {
        this.kind = kind;
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        return ((CoordinatorLayout) this.delegate).setWindowInsets(insets);
    }

    public ValueHolder(Object obj, byte kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    @Override
    public Object getResult() {
        return this;
    }

    /**
     * Returns null when no provider client was acquired or the remote call fails, so callers must
     * handle a null cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection binds only the first value of selectionArgs.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Takes the first pending launch record and forwards the result to the fragment registered
     * under that record's who. If nothing is pending, or no fragment matches, the result is
     * dropped.
     */
    @Override
    public void deliverActivityResult(Object result) {
        ResultData result2 = (ResultData) result;
        FragmentController manager = (FragmentController) this.delegate;
        LaunchRecord request = manager.pendingLaunches.pollFirst();
        if (request != null) {
            String who = request.who;
            int requestCode = request.requestCode;
            AppFragment target = manager.fragmentStore.findByWho(who);
            if (target != null) {
                target.onActivityResult(requestCode, result2.resultCode, result2.data);
            }
        }
    }

    /**
     * A null client, which acquisition can return, is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Kind 1 returns the fragment host's registry when the host owns one, and otherwise the
     * activity's registry. Every other kind treats delegate itself as the registry. The input is
     * never read.
     */
    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 1:
                AppFragment fragment = (AppFragment) this.delegate;
                FragmentHost host = fragment.mHost;
                return host instanceof ResultRegistryOwner ? ((ResultRegistryOwner) host).getActivityResultRegistry() : fragment.requireActivity().getActivityResultRegistry();
            default:
                return (ResultRegistry) this.delegate;
        }
    }

    /**
     * Kind 18 ignores mode changes. Otherwise, if the toolbar overflow is showing, panel 108 is
     * reported closed. If it is not, the callback is asked to prepare the options panel and is
     * told that panel 108 opened only if it agrees.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (kind) {
            case 18:
                return;
            default:
                ActionBarHost host = (ActionBarHost) this.delegate;
                boolean isOverflowMenuShowing = host.decorToolbar.toolbar.isOverflowMenuShowing();
                Window.Callback callback = host.windowCallback;
                if (isOverflowMenuShowing) {
                    callback.onPanelClosed(108, menu);
                    return;
                } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    callback.onMenuOpened(108, menu);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Only kind 18 forwards the item to its owner's click listener; with no listener, or for any
     * other kind, the selection is reported as unhandled.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (kind) {
            case 18:
                ItemClickListener listener = ((MenuOwner) this.delegate).itemClickListener;
                if (listener != null) {
                    return listener.onMenuItemClick(menuItem);
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Gathers the constraints whose isConstrained is true for the item and returns true only when
     * that list is empty.
     */
    public boolean isUnmatched(WorkItem item) {
        ArrayList arrayList = (ArrayList) this.delegate;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((WorkConstraint) obj).isConstrained(item)) {
                arrayList2.add(obj);
            }
        }
        if (!arrayList2.isEmpty()) {
            WorkLogger logger = WorkLogger.get();
            ListUtils.joinToString(arrayList2, null, ConstraintFormatter.NAME, 31);
            logger.getClass();
        }
        return arrayList2.isEmpty();
    }

    /**
     * Keeps the application context rather than the one passed in, so a passed activity is not
     * retained.
     */
    public ValueHolder(Context context) {
        this.kind = 8;
        this.delegate = context.getApplicationContext();
    }

    /**
     * Keeps the constraints that apply to the item and turns each into a stream over
     * item.constraints. It wraps those streams in a kind-2 ArrayStream passed through
     * StreamOps.distinct; with no matches, the array is empty.
     */
    public DataStream collectMatches(WorkItem item) {
        item.getClass();
        ArrayList arrayList = (ArrayList) this.delegate;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((WorkConstraint) obj).hasConstraint(item)) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList2));
        for (Object obj2 : arrayList2) {
            arrayList3.add(((WorkConstraint) obj2).track(item.constraints));
        }
        DataStream[] streams = (DataStream[]) ListUtils.toList(arrayList3).toArray(new DataStream[0]);
        return StreamOps.distinct(new ArrayStream(streams, (byte) 2));
    }

    /**
     * Runs loading on a pool of at most one thread, handing the executor to the task. With core
     * size 0 and allowCoreThreadTimeOut, that thread ends 15 seconds after going idle.
     */
    @Override
    public void initialize(MetadataLoadCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new MetadataLoadTask(this, callback, threadPoolExecutor, (byte) 0));
    }

    /**
     * Fills each work spec id's list in hashMap with its tags from WorkTag. A map of more than 999
     * keys is split by MapBatcher and handled again through ChunkCallback kind 0, which keeps each
     * query within SQLite's default limit of 999 bound parameters.
     */
    public void loadTags(HashMap hashMap) {
        Set keySet = hashMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (hashMap.size() > 999) {
            MapBatcher.forEachChunk(hashMap, new ChunkCallback(this, (byte) 0));
            return;
        }
        // Adds one placeholder per key, so 3 keys give IN (?,?,?).
        StringBuilder builder = new StringBuilder("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (");
        int size = keySet.size();
        for (int i = 0; i < size; i++) {
            builder.append("?");
            if (i < size - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        RoomQuery query = RoomQuery.acquire(size, builder.toString());
        // Binding indexes start at 1 and follow the same key-set order that sized the
        // placeholders.
        int i = 1;
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            query.bindString(i, str);
            i++;
        }
        Cursor cursor = ((WorkDatabase_Impl) this.delegate).query(query);
        try {
            int column = CommonUtils.columnIndexOf(cursor, "work_spec_id");
            // A missing id column means no rows are read, and the finally block still closes the
            // cursor.
            if (column == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose id is not in the map are skipped; column 0 is tag, the first selected
                // column.
                ArrayList arrayList = (ArrayList) hashMap.get(cursor.getString(column));
                if (arrayList != null) {
                    arrayList.add(cursor.getString(0));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the same chunking, query building and binding as loadTags, but reads WorkProgress
     * through ChunkCallback kind 1 and decodes each progress blob with DataSerializer before
     * adding it.
     */
    public void loadProgress(HashMap hashMap) {
        Set keySet = hashMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (hashMap.size() > 999) {
            MapBatcher.forEachChunk(hashMap, new ChunkCallback(this, (byte) 1));
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (");
        int size = keySet.size();
        for (int i = 0; i < size; i++) {
            builder.append("?");
            if (i < size - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        RoomQuery query = RoomQuery.acquire(size, builder.toString());
        int i = 1;
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            query.bindString(i, str);
            i++;
        }
        Cursor cursor = ((WorkDatabase_Impl) this.delegate).query(query);
        try {
            int column = CommonUtils.columnIndexOf(cursor, "work_spec_id");
            if (column == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList arrayList = (ArrayList) hashMap.get(cursor.getString(column));
                if (arrayList != null) {
                    arrayList.add(DataSerializer.fromBytes(cursor.getBlob(0)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Gives the usable bottom edge of the parent: height 800 minus bottom padding 16 gives 784.
     */
    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.delegate;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    /**
     * Locks this holder, so it only excludes callers that also lock this instance; a null item
     * throws before the set is touched.
     */
    public synchronized void removeFromSet(TrackedItem item) {
        item.getClass();
        ((Set) this.delegate).remove(item);
    }

    public void clearCounts() {
        ((SparseIntArray) this.delegate).clear();
    }

    /**
     * Stores and displays the auth-failed text as the account status, then stops the VPN if dex002
     * reports it running.
     */
    public void onAuthFailed() {
        ralvaria0002 activity = (ralvaria0002) this.delegate;
        activity.getEditor().putString("_AccountXp", activity.resString(R.string.state_auth_failed)).apply();
        activity.accountStatusText.setText(activity.resString(R.string.state_auth_failed));
        if (dex002.isVPNRunning()) {
            activity.stopVpn();
        }
    }

    /**
     * The value "none" leaves the stored and displayed status unchanged. Otherwise the label is
     * "Expiry: ", then the date as month name, day and year (or the raw text if parsing fails),
     * then " | " and the days left.
     */
    public void onExpiryReceived(String expiry) {
        ralvaria0002 activity = (ralvaria0002) this.delegate;
        if (!expiry.equals("none")) {
            StringBuilder builder = new StringBuilder("Expiry: ");
            String formatted;
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(expiry);
                formatted = new SimpleDateFormat("MMMM dd, yyyy").format(date);
            } catch (ParseException e) {
                formatted = expiry;
            }
            StringBuilder label = builder.append(formatted).append(" | ");
            // The date parts come from the text before the first space, split on '-'. The month is
            // made zero-based, so 3 becomes 2. A non-numeric part, or fewer than three parts,
            // throws.
            String[] parts = (expiry.contains(" ") ? expiry.split(" ")[0] : expiry).split("-");
            Calendar expiryDate = Calendar.getInstance();
            expiryDate.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            // Whole days left until the expiry date
            activity.accountExpiry = label.append((expiryDate.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / DateUtils.DAY_IN_MILLIS
                    + " Days").toString();
            activity.getEditor().putString("_AccountXp", activity.accountExpiry).apply();
            activity.accountStatusText.setText(activity.accountExpiry);
        }
    }

    public ValueHolder(WorkDatabase workDatabase) {
        this.kind = 15;
        // Rejects a null database; loadTags and loadProgress later cast this delegate to
        // WorkDatabase_Impl.
        workDatabase.getClass();
        this.delegate = workDatabase;
    }

    /**
     * Fills eight constraint slots over the trackers, where the two network StateConstraints
     * differ only by their kind byte. The request-based network constraint is built only on API 28
     * and later; below that, slot 7 stays null before the array goes through
     * ArrayUtils.nonNullList.
     */
    public ValueHolder(TrackerBundle trackers) {
        this.kind = 27;
        trackers.getClass();
        WorkConstraint[] constraints = new WorkConstraint[8];
        constraints[0] = new StateConstraint(trackers.chargingTracker, (byte) 0);
        constraints[1] = new StateConstraint(trackers.batteryTracker, (byte) 1);
        constraints[2] = new StateConstraint(trackers.storageTracker, (byte) 4);
        constraints[3] = new StateConstraint(trackers.networkTracker, (byte) 2);
        constraints[4] = new StateConstraint(trackers.networkTracker, (byte) 3);
        constraints[5] = new NetworkStateConstraint(trackers.networkTracker);
        constraints[6] = new NetworkTypeConstraint(trackers.networkTracker);
        NetworkRequestConstraint networkConstraint = null;
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = trackers.context;
            Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Fails fast if the connectivity service is unavailable, before the cast.
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            networkConstraint = new NetworkRequestConstraint(connectivityManager);
        }
        constraints[7] = networkConstraint;
        this.delegate = ArrayUtils.nonNullList(constraints);
    }

    /**
     * Makes an unbounded pool: the SynchronousQueue hands each task straight to a thread, starting
     * a new one when none is idle, and idle threads end after 60 seconds.
     */
    public ValueHolder(WorkerThreadFactory factory) {
        this.kind = 23;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), factory);
    }

    /**
     * The provider client is null when no provider matches the uri; query and close both handle
     * that null.
     */
    public ValueHolder(Context context, Uri uri) {
        this.kind = 10;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
