package dev.ralvaria.core.org;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Holds the latest state of something the system reports and tells its listeners of changes.
 */
public class StateTracker {
    public volatile Object state;
    private final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public synchronized void setState(Object newState) {
        if (Objects.equals(state, newState)) {
            return;
        }
        state = newState;
        for (Consumer<Object> listener : listeners) {
            listener.accept(newState);
        }
    }

    /** The listener gets the current state at once. */
    public synchronized void addListener(Consumer<Object> listener) {
        listeners.add(listener);
        listener.accept(state);
    }
}
