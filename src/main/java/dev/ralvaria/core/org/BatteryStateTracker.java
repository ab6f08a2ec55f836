package dev.ralvaria.core.org;

/**
 * Tracks whether the battery is not low (a Boolean state).
 */
public class BatteryStateTracker extends StateTracker {
}
