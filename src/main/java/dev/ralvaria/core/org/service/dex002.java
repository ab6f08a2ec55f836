package dev.ralvaria.core.org.service;

import android.net.VpnService;

/**
 * The app's VPN service; the tunnel itself belongs to the device and is not built here.
 */
public class dex002 extends VpnService {
    private static volatile boolean running;

    public static boolean isVPNRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }
}
