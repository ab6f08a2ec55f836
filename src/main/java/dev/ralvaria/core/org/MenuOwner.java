package dev.ralvaria.core.org;

/**
 * Owns a menu and the listener its item clicks go to.
 */
public final class MenuOwner {
    public ItemClickListener itemClickListener;
}
