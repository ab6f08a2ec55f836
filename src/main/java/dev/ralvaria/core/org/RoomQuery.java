package dev.ralvaria.core.org;

/**
 * A SQL query and its bound string values.
 */
public final class RoomQuery {
    public final String sql;
    public final String[] args;

    private RoomQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomQuery acquire(int argCount, String sql) {
        return new RoomQuery(sql, argCount);
    }

    /** Binds the value at index, counted from 1. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }
}
