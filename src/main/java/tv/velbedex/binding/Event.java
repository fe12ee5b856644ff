/*
 * An event that can also be fired, notifying its subscribers.
 */
package tv.velbedex.binding;

public interface Event extends ReadonlyEvent {
	void fire();
}
