/*
 * Copies the array's non-null elements, in order, into a new list; an empty array gives an empty
 * list.
 */
package dev.ralvaria.core.org;

import java.util.ArrayList;

public final class ArrayUtils {
    public static ArrayList nonNullList(Object[] values) {
        ArrayList list = new ArrayList();
        for (Object value : values) {
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }
}
