package dev.ralvaria.core.org;

/**
 * Met while the active network is metered.
 */
public final class NetworkTypeConstraint extends StateConstraint {
    public NetworkTypeConstraint(StateTracker networkTracker) {
        super(networkTracker, (byte) 6);
    }
}
