package dev.ralvaria.core.org;

/**
 * One condition a piece of work may require.
 */
public abstract class WorkConstraint {
    /** This constraint's bit in WorkItem.constraints. */
    public final int bit;

    protected WorkConstraint(int bit) {
        this.bit = bit;
    }

    /** Whether the condition holds now. */
    abstract boolean isMet();

    /** Met or not, now and on each change. */
    public abstract DataStream track(int constraints);

    public boolean hasConstraint(WorkItem item) {
        return (item.constraints & bit) != 0;
    }

    public boolean isConstrained(WorkItem item) {
        return hasConstraint(item) && !isMet();
    }
}
