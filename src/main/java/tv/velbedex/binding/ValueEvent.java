/*
 * A value event that can also be fired with a value.
 */
package tv.velbedex.binding;

public interface ValueEvent<T> extends ReadonlyValueEvent<T> {
	void fire(T value);
}
