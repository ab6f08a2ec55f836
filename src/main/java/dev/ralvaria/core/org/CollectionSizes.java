package dev.ralvaria.core.org;

import java.util.Collection;

public final class CollectionSizes {
    /** A collection's size; 10 for any other iterable. */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
