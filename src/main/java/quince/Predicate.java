/*
 * A yes-or-no test on a value of type T.
 */
package quince;

public interface Predicate<T> {
    boolean apply(T input);
}
