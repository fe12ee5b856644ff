/*
 * Makes the plain-event view of a value event writable. Firing with no value fires the source with
 * produceValue, and every source firing, from here or elsewhere, reaches subscribers as a plain
 * event.
 */
package tv.velbedex.binding.adapter;

import tv.velbedex.binding.Event;
import tv.velbedex.binding.ReadonlyEvent;
import tv.velbedex.binding.ValueEvent;

public abstract class ValueEventToEventAdapter<T, R extends ValueEvent<T>>
		extends RValueEventToREventAdapter<T, R>
		implements Event {

	public ValueEventToEventAdapter(R event_) {
		super(event_);
	}

	public static <T> ReadonlyEvent create(final ValueEvent<T> event, final T defaultValue) {
		return new ValueEventToEventAdapter<T, ValueEvent<T>>(event) {
			@Override
			public T produceValue() {
				return defaultValue;
			}
		};
	}

	@Override
	public void fire() {
		this.event.fire(produceValue());
	}

	public abstract T produceValue();

}
