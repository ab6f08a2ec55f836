/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package dev.ralvaria.core.org;

public interface MarkerInterface {
}
