/*
 * Callback for an event that carries no value.
 */
package tv.velbedex.binding;

public interface EventListener {
	void onEvent();
}
