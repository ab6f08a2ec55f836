/*
 * Receives clicked menu items; MenuOwner keeps one in its itemClickListener field.
 */
package dev.ralvaria.core.org;

import android.view.MenuItem;

public interface ItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
