// Stand-in for the list library's layout manager (an AAR that Maven can't put on the class path,
// whose shortened names the app calls): just the members the app uses, over a plain ViewGroup.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class i {
    public final ViewGroup group;
    /** The list's height. */
    public int o;

    public i(ViewGroup group) {
        this.group = group;
        this.o = group.getHeight();
    }

    public View u(int index) {
        return group.getChildAt(index);
    }

    public int B() {
        return group.getChildCount();
    }

    public int y() {
        return group.getPaddingBottom();
    }
}
