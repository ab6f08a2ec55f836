package dev.ralvaria.core.org;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * A list item's layout params; decorInsets is the room its item decorations take.
 */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
