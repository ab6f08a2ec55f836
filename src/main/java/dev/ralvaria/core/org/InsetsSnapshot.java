package dev.ralvaria.core.org;

import android.view.WindowInsets;

/**
 * One set of window insets.
 */
public final class InsetsSnapshot {
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }
}
