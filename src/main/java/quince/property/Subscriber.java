/*
 * Receives the new value each time a subscribed property changes.
 */
package quince.property;

public interface Subscriber<T> {
    void onPropertyChanged(T value);
}
