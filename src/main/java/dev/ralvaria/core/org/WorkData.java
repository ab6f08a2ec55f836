package dev.ralvaria.core.org;

import java.util.Map;

/**
 * The key-value data of a piece of work, such as its progress.
 */
public final class WorkData {
    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = values;
    }
}
