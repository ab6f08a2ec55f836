/*
 * Owns a ResultRegistry; AppFragment.requireActivity returns its host's owner.
 */
package dev.ralvaria.core.org;

public interface ResultRegistryOwner {
    ResultRegistry getActivityResultRegistry();
}
