package dev.ralvaria.core.org;

import java.util.ArrayDeque;

public final class FragmentController {
    /** Launches waiting for a result, oldest first. */
    public final ArrayDeque<LaunchRecord> pendingLaunches = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
