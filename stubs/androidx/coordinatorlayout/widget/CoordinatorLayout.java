// Stand-in for the layout library's CoordinatorLayout (whose setWindowInsets is package-private):
// a plain layout that keeps the last window insets it was given.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import dev.ralvaria.core.org.InsetsSnapshot;

public class CoordinatorLayout extends FrameLayout {
    public InsetsSnapshot lastInsets;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public InsetsSnapshot setWindowInsets(InsetsSnapshot insets) {
        lastInsets = insets;
        return insets;
    }
}
