/*
 * Turns a writable plain event into a writable value event. Firing with a value fires the wrapped
 * event bare, and subscribers then receive whatever produceValue supplies.
 */
package tv.velbedex.binding.adapter;

import tv.velbedex.binding.Event;
import tv.velbedex.binding.ValueEvent;

public abstract class EventToValueEventAdapter<T, R extends Event> extends REventToRValueEventAdapter<T, R>
		implements ValueEvent<T> {

	public EventToValueEventAdapter(R event) {
		super(event);
	}

	public static <T> ValueEvent<T> create(final Event event, final T defaultValue) {
		return new EventToValueEventAdapter<T, Event>(event) {
			@Override
			public T produceValue() {
				return defaultValue;
			}
		};
	}

	/**
	 * The argument is not passed on: for create(e, 7), fire(3) fires e, and the base listener then
	 * delivers 7 to subscribers.
	 */
	@Override
	public void fire(final T value) {
		event.fire();
	}
}
