package dev.ralvaria.core.org;

/**
 * Where launches for an activity result are registered.
 */
public class ResultRegistry {
}
