/*
 * Combines two read-only properties into one read-only property whose value is an immutable pair
 * of their latest values. Each source gets its own change listener, which stores its half and
 * publishes a fresh pair into an internal property. Reads and subscriptions go to that internal
 * property. Both listeners lock the same object, and finalize drops both source subscriptions.
 */
package tv.velbedex.binding.adapter;

import java.util.concurrent.Executor;

import quince.ImmutablePair;

import tv.velbedex.binding.ChangeListener;
import tv.velbedex.binding.ListenerHandle;
import tv.velbedex.binding.Property;
import tv.velbedex.binding.ReadonlyProperty;
import tv.velbedex.binding.SimpleProperty;

public class PropertyPair<T, R,
		U extends ReadonlyProperty<T>,
		V extends ReadonlyProperty<R>
		>
		implements ReadonlyProperty<ImmutablePair<T, R>> {

	private final ListenerHandle firstListenerHandle;
	private final ListenerHandle secondListenerHandle;

	/**
	 * The latest value seen from each source, written only inside the listeners while holding the
	 * shared lock.
	 */
	private T firstValue;
	private R secondValue;

	/**
	 * Field initializers run before the constructor body, so this starts as a pair of two nulls.
	 * Each source callback then replaces one half.
	 */
	private final Property<ImmutablePair<T, R>> derivedProperty = SimpleProperty.create(ImmutablePair.of(firstValue, secondValue));

	public PropertyPair(final U first, final V second) {
		this.firstListenerHandle = first.subscribe(new ChangeListener<T>() {
			@Override
			public void onChange(final T value) {
				// Locking on the pair stops a write to one half, and the read of the other half,
				// from interleaving with the other listener's update.
				synchronized (PropertyPair.this) {
					PropertyPair.this.firstValue = value;
					derivedProperty.set(ImmutablePair.of(value, PropertyPair.this.secondValue));
				}
			}
		});

		this.secondListenerHandle = second.subscribe(new ChangeListener<R>() {
			@Override
			public void onChange(final R value) {
				synchronized (PropertyPair.this) {
					PropertyPair.this.secondValue = value;
					derivedProperty.set(ImmutablePair.of(PropertyPair.this.firstValue, value));
				}
			}
		});
	}

	public static <T, R,
			U extends ReadonlyProperty<T>,
			V extends ReadonlyProperty<R>
			>
	ReadonlyProperty<ImmutablePair<T, R>> create(final U first,
			final V second) {
		return new PropertyPair<T, R, U, V>(first, second);
	}

	@Override
	public void finalize() throws Throwable {
		try {
			firstListenerHandle.unsubscribe();
			secondListenerHandle.unsubscribe();
		}
		finally {
			super.finalize();
		}
	}

	@Override
	public ListenerHandle subscribe(final ChangeListener<ImmutablePair<T, R>> listener) {
		return derivedProperty.subscribe(listener);
	}

	@Override
	public ImmutablePair<T, R> get() {
		return derivedProperty.get();
	}

	@Override
	public ListenerHandle subscribe(
			final ChangeListener<ImmutablePair<T, R>> listener, Executor executor) {
		return derivedProperty.subscribe(listener, executor);
	}
}
