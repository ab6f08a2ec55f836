/*
 * Identifies work by its spec id alone. Equality and hashing both use that id, so keys can be used
 * in hash maps.
 */
package dev.ralvaria.core.org;

import java.util.Objects;

/**
 * Identifies a piece of work by its spec id.
 */
public final class WorkKey {
    public final String workSpecId;

    public WorkKey(String workSpecId) {
        this.workSpecId = workSpecId;
    }

    @Override
    public boolean equals(Object other) {
        // Two keys whose ids are both null count as equal.
        return other instanceof WorkKey && Objects.equals(workSpecId, ((WorkKey) other).workSpecId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(workSpecId);
    }
}
