/*
 * Supplies a parent's children, each child's start and end edges, and the parent's end edge.
 */
package dev.ralvaria.core.org;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getChildCount();

    int getChildEnd(View view);

    int getChildStart(View view);

    int getParentEnd();
}
