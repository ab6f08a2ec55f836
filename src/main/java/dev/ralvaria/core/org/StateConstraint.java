package dev.ralvaria.core.org;

import android.net.NetworkCapabilities;

/**
 * A constraint read off a tracker's state. Kinds 0 charging, 1 battery not low and 4 storage not
 * low read a Boolean; 2 connected, 3 unmetered, 5 not roaming and 6 metered read the active
 * network's NetworkCapabilities, null when there is none.
 */
public class StateConstraint extends WorkConstraint {
    public final StateTracker tracker;
    public final byte kind;

    public StateConstraint(StateTracker tracker, byte kind) {
        super(1 << kind);
        this.tracker = tracker;
        this.kind = kind;
    }

    boolean isMet(Object state) {
        if (kind == 0 || kind == 1 || kind == 4) {
            return Boolean.TRUE.equals(state);
        }
        NetworkCapabilities capabilities = (NetworkCapabilities) state;
        if (capabilities == null) {
            return false;
        }
        switch (kind) {
            case 2:
                return true;
            case 3:
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            case 5:
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
            default:
                return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        }
    }

    @Override
    boolean isMet() {
        return isMet(tracker.state);
    }

    @Override
    public DataStream track(int constraints) {
        return collector -> tracker.addListener(state -> collector.accept(isMet(state)));
    }
}
