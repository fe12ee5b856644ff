/*
 * Presents a read-only property as another read-only property whose value is convert applied to
 * the source's value. The constructor seeds an internal property with the converted current value,
 * then subscribes so every source change is converted and stored there. Subscribers attach to the
 * internal property, while get converts the source value afresh. Subclasses supply convert, and
 * PropertyAdapter builds on this class.
 */
package tv.velbedex.binding.adapter;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import quince.Function;

import tv.velbedex.binding.ChangeListener;
import tv.velbedex.binding.ListenerHandle;
import tv.velbedex.binding.Property;
import tv.velbedex.binding.ReadonlyProperty;
import tv.velbedex.binding.SimpleProperty;

public abstract class ReadonlyPropertyAdapter<T, R, P extends ReadonlyProperty<T>>
		implements
		ReadonlyProperty<R> {

	public final P property;
	private final Property<R> derivedProperty;
	private final ListenerHandle listenerHandle;

	public ReadonlyPropertyAdapter(final P property_) {
		this.property = property_;
		// convert runs here, inside this constructor, before a subclass's own field initializers
		// have run, so it must not rely on them.
		this.derivedProperty = SimpleProperty.create(convert(property_.get()));
		this.listenerHandle = property.subscribe(new ChangeListener<T>() {
			@Override
			public void onChange(final T value) {
				derivedProperty.set(ReadonlyPropertyAdapter.this.convert(value));
			}
		});
	}

	public static <T, R> ReadonlyProperty<R> create(final ReadonlyProperty<T> property, final Function<T, R> converter) {
		return new ReadonlyPropertyAdapter<T, R, ReadonlyProperty<T>>(property) {
			@Override
			public R convert(final T value) {
				return converter.apply(value);
			}
		};
	}

	@Override
	public void finalize() throws Throwable {
		try {
			listenerHandle.unsubscribe();
		}
		finally {
			super.finalize();
		}
	}

	@Override
	public R get() {
		// Converts on every call instead of reading the stored derived value, so the cost of
		// convert is paid on each read.
		return convert(property.get());
	}

	@Override
	public ListenerHandle subscribe(final ChangeListener<R> listener) {
		return derivedProperty.subscribe(listener);
	}

	@Override
	public synchronized ListenerHandle subscribe(
			final ChangeListener<R> listener, @Nullable final Executor executor) {
		return derivedProperty.subscribe(listener, executor);
	}

	public abstract R convert(final T value);
}
