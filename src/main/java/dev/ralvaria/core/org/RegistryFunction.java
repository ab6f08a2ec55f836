/*
 * A function from one Object to another.
 */
package dev.ralvaria.core.org;

public interface RegistryFunction {
    Object apply(Object input);
}
