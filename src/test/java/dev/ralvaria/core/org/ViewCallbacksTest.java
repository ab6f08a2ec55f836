/*
 * Robolectric tests that wrap different host objects in ValueHolder, picked by a byte tag, and
 * check each callback it exposes. They cover child bounds read through a RecyclerView layout
 * manager, window insets handed to a CoordinatorLayout, activity results routed by pending launch
 * records, result-registry lookup through fragment hosts, and menu opening and click forwarding.
 * Each test builds its own host, calls the holder, then asserts on returned values or on what the
 * host recorded.
 */
package dev.ralvaria.core.org;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ViewCallbacksTest {
    /**
     * JUnit builds a new test instance per method, so each test gets this field afresh.
     */
    final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void boundsComeFromTheLayoutManagerAndParams() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // One item is enough to give the list exactly one child once it is laid out, which the
        // child-count and child-at assertions rely on.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(context)) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            public int getItemCount() { return 1; }
        });
        // The bottom padding of 10 is what the parent-end assertion subtracts from the height.
        list.setPadding(0, 0, 0, 10);
        list.layout(0, 0, 100, 300);
        View child = new View(context);
        RecyclerLayoutParams params = new RecyclerLayoutParams(50, 100);
        // Decoration insets and margins both widen the child's vertical bounds beyond its own top
        // and bottom.
        params.decorInsets.set(0, 8, 0, 8);
        params.setMargins(0, 4, 0, 4);
        child.setLayoutParams(params);
        child.layout(0, 100, 50, 200);
        ValueHolder bounds = new ValueHolder(list.getLayoutManager(), (byte) 0);
        assertSame(list.getChildAt(0), bounds.getChildAt(0));
        assertEquals(1, bounds.getChildCount());
        // Start is top minus decoration minus margin, so 100 - 8 - 4 = 88.
        assertEquals(88, bounds.getChildStart(child));
        // End is bottom plus decoration plus margin, so 200 + 8 + 4 = 212.
        assertEquals(212, bounds.getChildEnd(child));
        // Parent end is the list height minus bottom padding, so 300 - 10 = 290.
        assertEquals(290, bounds.getParentEnd());
    }

    @Test
    public void insetsGoToTheCoordinatorLayout() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        InsetsSnapshot insets = new InsetsSnapshot(new WindowInsets.Builder().build());
        // The same insets object must come back and also be stored on the layout.
        assertSame(insets, new ValueHolder(layout, (byte) 0).onApplyWindowInsets(layout, insets));
        assertSame(insets, layout.lastInsets);
    }

    @Test
    public void resultGoesToTheOldestLaunchsFragment() {
        List<Integer> codes = new ArrayList<>();
        FragmentController controller = new FragmentController();
        controller.fragmentStore.add(new AppFragment("f") {
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                codes.add(requestCode);
                codes.add(resultCode);
            }
        });
        // The "gone" record names no fragment in the store, so the first delivery finds nobody to
        // call.
        controller.pendingLaunches.add(new LaunchRecord("gone", 1));
        controller.pendingLaunches.add(new LaunchRecord("f", 2));
        ValueHolder results = new ValueHolder(controller, (byte) 0);
        // The first delivery consumes the "gone" record, so no codes are recorded yet.
        results.deliverActivityResult(new ResultData(-1, null));
        assertTrue(codes.isEmpty());
        results.deliverActivityResult(new ResultData(-1, null));
        // The second delivery reaches fragment "f" with request code 2 and result -1; the third
        // finds no record left and adds nothing, so the list stays at two entries.
        results.deliverActivityResult(new ResultData(-1, null));
        assertEquals(List.of(2, -1), codes);
    }

    /**
     * A host that owns its own registry, built with a null argument to FragmentHost.
     */
    static class OwnerHost extends FragmentHost implements ResultRegistryOwner {
        final ResultRegistry registry = new ResultRegistry();
        OwnerHost() { super(null); }
        public ResultRegistry getActivityResultRegistry() { return registry; }
    }

    @Test
    public void registryIsTheHostsElseTheActivitys() {
        AppFragment fragment = new AppFragment("f");
        ValueHolder registry = new ValueHolder(fragment, (byte) 1);
        // A fragment with no host has no registry to return, so the lookup throws.
        assertThrows(IllegalStateException.class, () -> registry.apply(null));
        OwnerHost owner = new OwnerHost();
        fragment.mHost = owner;
        assertSame(owner.registry, registry.apply(null));
        // A plain FragmentHost built around the owner still yields the owner's registry.
        fragment.mHost = new FragmentHost(owner);
        assertSame(owner.registry, registry.apply(null));
        // A holder wrapping the registry itself returns that same registry.
        assertSame(owner.registry, new ValueHolder(owner.registry, (byte) 0).apply(null));
    }

    @Test
    public void menuOpensThroughTheWindowAndForwardsClicks() {
        List<String> calls = new ArrayList<>();
        boolean[] prepare = {false};
        // The proxy logs each call as its method name followed by its first argument.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class}, (p, method, args) -> {
            calls.add(method.getName() + args[0]);
            // Boolean methods answer with the current prepare flag; all others return null.
            return method.getReturnType() == boolean.class ? prepare[0] : null;
        });
        MenuModel menu = (MenuModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{MenuModel.class}, (p, m, a) -> null);
        ValueHolder bar = new ValueHolder(new ActionBarHost(new DecorToolbar(new Toolbar(context)), callback), (byte) 0);
        // With prepare false, only the prepare call is logged and the menu is not opened.
        bar.onMenuModeChange(menu);
        prepare[0] = true;
        // With prepare true, a second prepare call is followed by onMenuOpened with feature 108.
        bar.onMenuModeChange(menu);
        assertEquals(List.of("onPreparePanel0", "onPreparePanel0", "onMenuOpened108"), calls);

        MenuOwner owner = new MenuOwner();
        ValueHolder clicks = new ValueHolder(owner, (byte) 18);
        RoboMenuItem item = new RoboMenuItem();
        // With no click listener set, the selection is not handled.
        assertFalse(clicks.onMenuItemSelected(menu, item));
        owner.itemClickListener = clicked -> clicked == item;
        assertTrue(clicks.onMenuItemSelected(menu, item));
        // A holder built with a different tag on the same owner does not forward the click.
        assertFalse(new ValueHolder(owner, (byte) 0).onMenuItemSelected(menu, item));
    }
}
