/*
 * List helpers. toList copies any collection into a new ArrayList. joinToString maps each item
 * through a function and joins the results with a separator.
 */
package dev.ralvaria.core.org;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public final class ListUtils {
    public static List toList(Collection values) {
        return new ArrayList(values);
    }

    /** Joins the transformed items; a null separator means ", ". flags are not read. */
    public static String joinToString(Iterable items, CharSequence separator, Function<Object, ? extends CharSequence> transform, int flags) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            // Only items after the first get a separator, so the result never starts with one: a,
            // b, c with ", " gives "a, b, c", and an empty iterable gives "".
            if (builder.length() > 0) {
                builder.append(separator == null ? ", " : separator);
            }
            builder.append(transform.apply(item));
        }
        return builder.toString();
    }
}
