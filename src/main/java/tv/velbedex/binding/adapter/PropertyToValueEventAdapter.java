/*
 * Lets a writable property be driven as a writable value event. Firing a value sets the property,
 * and subscribers receive the property's change callbacks after the first one.
 */
package tv.velbedex.binding.adapter;

import tv.velbedex.binding.Property;
import tv.velbedex.binding.ValueEvent;

public class PropertyToValueEventAdapter<T, R extends Property<T>>
		extends
		RPropertyToRValueEventAdapter<T, R>
		implements
		ValueEvent<T> {

	public PropertyToValueEventAdapter(final R property) {
		super(property);
	}

	public static <T> ValueEvent<T> create(final Property<T> property) {
		return new PropertyToValueEventAdapter<T, Property<T>>(property);
	}

	@Override
	public void fire(final T value) {
		property.set(value);
	}

}
