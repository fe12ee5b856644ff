/*
 * A readonly property that can also be set.
 */
package tv.velbedex.binding;

public interface Property<T> extends ReadonlyProperty<T> {
	void set(T value);
}
