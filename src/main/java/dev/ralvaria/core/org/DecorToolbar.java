package dev.ralvaria.core.org;

import android.widget.Toolbar;

/**
 * The toolbar that stands in for a window's action bar.
 */
public final class DecorToolbar {
    public final Toolbar toolbar;

    public DecorToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
