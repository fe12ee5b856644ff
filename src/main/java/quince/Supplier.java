/*
 * Hands out a value of type T on each call to get.
 */
package quince;

public interface Supplier<T> {
    T get();
}
