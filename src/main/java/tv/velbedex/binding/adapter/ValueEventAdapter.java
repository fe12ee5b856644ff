/*
 * Makes a converted value event writable. Values fired on the adapter go back through
 * inverseConvert to the source, and source firings reach subscribers through convert.
 */
package tv.velbedex.binding.adapter;

import tv.velbedex.binding.ValueEvent;

public abstract class ValueEventAdapter<T, R, P extends ValueEvent<T>>
extends
ReadonlyValueEventAdapter<T, R, P>
implements
ValueEvent<R> {

	public ValueEventAdapter(P event_) {
		super(event_);
	}

	public static <T, R> ValueEvent<R> create(ValueEvent<T> event, final InvertibleFunction<T, R> converter) {
		return new ValueEventAdapter<T, R, ValueEvent<T>>(event) {
			// The inverse is obtained once per adapter and reused for every fire.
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

	@Override
	public void fire(final R value) {
		this.event.fire(inverseConvert(value));
	}

	public abstract T inverseConvert(final R value);

}
