/*
 * Turns a read-only plain event into a read-only value event by attaching a value to each firing.
 * Each time the source fires, the subscribed listener asks produceValue for a value and fires it
 * on an internal value event, which is what subscribe hands out. The factories fill produceValue
 * from a supplier or a fixed value.
 */
package tv.velbedex.binding.adapter;

import java.util.concurrent.Executor;

import quince.Supplier;
import quince.Suppliers;

import tv.velbedex.binding.EventListener;
import tv.velbedex.binding.ListenerHandle;
import tv.velbedex.binding.ReadonlyEvent;
import tv.velbedex.binding.ReadonlyValueEvent;
import tv.velbedex.binding.SimpleValueEvent;
import tv.velbedex.binding.ValueEvent;
import tv.velbedex.binding.ValueEventListener;

//this version does not store last received value
public abstract class REventToRValueEventAdapter<T, R extends ReadonlyEvent> implements
		ReadonlyValueEvent<T> {

	public final R event;
	private final ValueEvent<T> valueEvent;
	private final ListenerHandle listenerHandle;

	public REventToRValueEventAdapter(final R event_) {
		this.event = event_;
		// Created before subscribing, so a firing that arrives during subscription finds it set.
		this.valueEvent = SimpleValueEvent.<T> create();
		this.listenerHandle = event_.subscribe(new EventListener() {
			@Override
			public void onEvent() {
				// produceValue is called anew on every firing, so a supplier-based adapter may
				// send a different value each time.
				valueEvent.fire(produceValue());
			}
		});
	}

	public static <T> ReadonlyValueEvent<T> create(final ReadonlyEvent event,
			final T value) {
		// Routes to the Supplier overload, wrapping the value with Suppliers.ofInstance.
		return create(event, Suppliers.ofInstance(value));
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
	public ListenerHandle subscribe(final ValueEventListener<T> listener) {
		return valueEvent.subscribe(listener);
	}

	public static <T> ReadonlyValueEvent<T> create(final ReadonlyEvent event, final Supplier<T> valueSupplier) {
		return new REventToRValueEventAdapter<T, ReadonlyEvent>(event) {
			@Override
			public T produceValue() {
				return valueSupplier.get();
			}
		};
	}

	public abstract T produceValue();

	@Override
	public ListenerHandle subscribe(final ValueEventListener<T> listener,
			Executor executor) {
		return valueEvent.subscribe(listener, executor);
	}

}
