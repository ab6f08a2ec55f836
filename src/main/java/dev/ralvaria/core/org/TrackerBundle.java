/*
 * Groups the context with the four StateTrackers that StateConstraints read: charging, battery,
 * storage and network.
 */
package dev.ralvaria.core.org;

import android.content.Context;

/**
 * The state trackers that work constraints watch.
 */
public final class TrackerBundle {
    public final Context context;
    public final StateTracker chargingTracker;
    public final BatteryStateTracker batteryTracker;
    public final StateTracker storageTracker;
    /**
     * This one tracker serves the network kinds 2, 3, 5 and 6, including NetworkStateConstraint
     * and NetworkTypeConstraint.
     */
    public final StateTracker networkTracker;

    public TrackerBundle(Context context, StateTracker chargingTracker, BatteryStateTracker batteryTracker, StateTracker storageTracker, StateTracker networkTracker) {
        this.context = context;
        this.chargingTracker = chargingTracker;
        this.batteryTracker = batteryTracker;
        this.storageTracker = storageTracker;
        this.networkTracker = networkTracker;
    }
}
