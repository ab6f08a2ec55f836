/*
 * A WorkConstraint on bit 1 << 7, which is 128. It is met while the active network has internet
 * capability. Its stream sends the current answer first, then follows a registered network
 * callback.
 */
package dev.ralvaria.core.org;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * Met while a network with internet is there, tracked through a network callback (API 28+).
 */
public final class NetworkRequestConstraint extends WorkConstraint {
    public final ConnectivityManager connectivityManager;

    public NetworkRequestConstraint(ConnectivityManager connectivityManager) {
        super(1 << 7);
        this.connectivityManager = connectivityManager;
    }

    @Override
    boolean isMet() {
        // With no capabilities, isMet answers false.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public DataStream track(int constraints) {
        return collector -> {
            // The first value is sent at once, before any network callback fires.
            collector.accept(isMet());
            NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            connectivityManager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // A newly available internet network makes the constraint met without a
                    // recheck.
                    collector.accept(true);
                }

                @Override
                public void onLost(Network network) {
                    // Losing one network does not mean none is left, so this rechecks the active
                    // network.
                    collector.accept(isMet());
                }
            });
        };
    }
}
