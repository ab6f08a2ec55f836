package dev.ralvaria.core.org;

import java.util.HashMap;

/**
 * The active fragments by their who.
 */
public final class FragmentStore {
    private final HashMap<String, AppFragment> fragments = new HashMap<>();

    public void add(AppFragment fragment) {
        fragments.put(fragment.who, fragment);
    }

    /** Null when no fragment with that who is here. */
    public AppFragment findByWho(String who) {
        return fragments.get(who);
    }
}
