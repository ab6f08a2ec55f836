package dev.ralvaria.core.org;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getChildCount();

    int getViewBottomInset(View view);

    int getViewTopInset(View view);

    int getItemCount();
}
