package dev.ralvaria.core.org;

import android.database.Cursor;

import java.util.Objects;

public final class CommonUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The column's index, or -1 when the cursor has no such column. */
    public static int columnIndexOf(Cursor cursor, String name) {
        return cursor.getColumnIndex(name);
    }
}
