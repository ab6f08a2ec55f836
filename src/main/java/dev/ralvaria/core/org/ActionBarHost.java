package dev.ralvaria.core.org;

import android.view.Window;

/**
 * A window's action bar: its toolbar and the window's callback.
 */
public final class ActionBarHost {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ActionBarHost(DecorToolbar decorToolbar, Window.Callback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}
