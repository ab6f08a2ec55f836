package dev.ralvaria.core.org;

/**
 * An item in a holder's tracked set.
 */
public class TrackedItem {
}
