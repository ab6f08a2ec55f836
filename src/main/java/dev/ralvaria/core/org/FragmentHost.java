package dev.ralvaria.core.org;

/**
 * Hosts fragments for an activity.
 */
public class FragmentHost {
    public final ResultRegistryOwner activity;

    public FragmentHost(ResultRegistryOwner activity) {
        this.activity = activity;
    }
}
