package dev.ralvaria.core.org;

import android.view.Menu;

/**
 * The menu that a menu builder hands to its callback.
 */
public interface MenuModel extends Menu {
}
