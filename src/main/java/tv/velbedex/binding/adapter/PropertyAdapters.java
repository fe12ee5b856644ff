/*
 * Static entry points that forward to the adapter classes' factories. They build a converted
 * writable property, a converted read-only property, a pair of two read-only properties, and a
 * value event fed by property changes.
 */
package tv.velbedex.binding.adapter;

import quince.Function;
import quince.ImmutablePair;

import tv.velbedex.binding.Property;
import tv.velbedex.binding.ReadonlyProperty;
import tv.velbedex.binding.ReadonlyValueEvent;

public final class PropertyAdapters {

	/**
	 * The private constructor blocks instantiation, since the class has only static members.
	 */
	private PropertyAdapters() {
	}

	/**
	 * This overload is chosen when given a Property and an InvertibleFunction, and the result
	 * accepts set; the Function overload below yields a read-only view.
	 */
	public static <T, R> Property<R> create(Property<T> property, InvertibleFunction<T, R> function) {
		return PropertyAdapter.create(property, function);
	}

	public static <T, R> ReadonlyProperty<ImmutablePair<T, R>> pair(ReadonlyProperty<T> first, ReadonlyProperty<R> second) {
		return PropertyPair.create(first, second);
	}

	public static <T> ReadonlyValueEvent<T> toValueEvent(ReadonlyProperty<T> property) {
		return RPropertyToRValueEventAdapter.create(property);
	}

	public static <T, R> ReadonlyProperty<R> create(ReadonlyProperty<T> property, Function<T, R> converter) {
		return ReadonlyPropertyAdapter.create(property, converter);
	}

}
