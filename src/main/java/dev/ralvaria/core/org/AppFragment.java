/*
 * A fragment known by its who string. It may be attached to a FragmentHost, whose activity owns
 * the result registry. Delivered results arrive through onActivityResult.
 */
package dev.ralvaria.core.org;

import android.content.Intent;

public class AppFragment {
    public final String who;
    public FragmentHost mHost;

    public AppFragment(String who) {
        this.who = who;
    }

    /** Receives a delivered result; a fragment that wants results overrides it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Throws IllegalStateException while mHost is null, so a host must be attached before this is
     * called.
     */
    public ResultRegistryOwner requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + who + " not attached to an activity.");
        }
        return mHost.activity;
    }
}
