/*
 * Supplies a result object through getResult.
 */
package dev.ralvaria.core.org;

public interface ResultProvider {
    Object getResult();
}
