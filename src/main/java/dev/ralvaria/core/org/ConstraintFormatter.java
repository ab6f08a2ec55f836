package dev.ralvaria.core.org;

import java.util.function.Function;

public final class ConstraintFormatter {
    /** Names a constraint by its class. */
    public static final Function<Object, String> NAME = constraint -> constraint.getClass().getSimpleName();
}
