/*
 * Makes a writable property that shows a converted view of a writable source and writes back
 * through the inverse conversion, so the source holds the only stored value.
 */
package tv.velbedex.binding.adapter;

import tv.velbedex.binding.Property;

public abstract class PropertyAdapter<T, R, P extends Property<T>> extends ReadonlyPropertyAdapter<T, R, P>
		implements Property<R> {

	public PropertyAdapter(final P property_) {
		super(property_);
	}

	public static <T, R> Property<R> create(final Property<T> property, final InvertibleFunction<T, R> converter) {
		return new PropertyAdapter<T, R, Property<T>>(property) {
			// The inverse is obtained once per adapter and reused for every set.
			private final InvertibleFunction<R, T> inverseConverter = converter.inverse();

			@Override
			public R convert(final T value) {
				return converter.apply(value);
			}

			@Override
			public T inverseConvert(final R value) {
				return inverseConverter.apply(value);
			}
		};
	}

	/**
	 * Stores inverseConvert(value) in the source. The read-only base's change listener then
	 * refreshes the derived value with convert, so readers see convert(inverseConvert(value)).
	 */
	@Override
	public void set(final R value) {
		property.set(inverseConvert(value));
	}

	public abstract T inverseConvert(final R value);
}
