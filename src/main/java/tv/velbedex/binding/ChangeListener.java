/*
 * Receives the new value each time a property changes.
 */
package tv.velbedex.binding;

public interface ChangeListener<T> {
	void onChange(T newValue);
}
