package dev.ralvaria.core.org;

/**
 * Met while the active network is not roaming.
 */
public final class NetworkStateConstraint extends StateConstraint {
    public NetworkStateConstraint(StateTracker networkTracker) {
        super(networkTracker, (byte) 5);
    }
}
