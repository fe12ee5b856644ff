/*
 * Callback for an event that carries a value of type T.
 */
package tv.velbedex.binding;

public interface ValueEventListener<T> {
	void onEvent(T value);
}
