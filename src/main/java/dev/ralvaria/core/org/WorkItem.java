package dev.ralvaria.core.org;

/**
 * A piece of work and what it requires: one bit per WorkConstraint.
 */
public final class WorkItem {
    public final int constraints;

    public WorkItem(int constraints) {
        this.constraints = constraints;
    }
}
