/*
 * Passes on only those firings of a read-only value event that isAllowed accepts. A single source
 * listener tests each value and re-fires the accepted ones unchanged on an internal event that
 * subscribers attach to. Rejected values are dropped without trace. The create factory fills
 * isAllowed from a predicate.
 */
package tv.velbedex.binding.adapter;

import java.util.concurrent.Executor;

import quince.Predicate;

import tv.velbedex.binding.ListenerHandle;
import tv.velbedex.binding.ReadonlyValueEvent;
import tv.velbedex.binding.SimpleValueEvent;
import tv.velbedex.binding.ValueEvent;
import tv.velbedex.binding.ValueEventListener;

public abstract class ReadonlyValueEventFilter<T, P extends ReadonlyValueEvent<T>>
implements
ReadonlyValueEvent<T> {

	public final P event;
	private final ValueEvent<T> derivedEvent;
	private final ListenerHandle listenerHandle;

	public ReadonlyValueEventFilter(final P event_) {
		this.event = event_;
		this.derivedEvent = SimpleValueEvent.<T> create();
		this.listenerHandle = event_.subscribe(new ValueEventListener<T>() {
			@Override
			public void onEvent(final T value) {
				// For a predicate that accepts even numbers, source firings 1, 2, 3, 4 reach
				// subscribers as 2 and 4.
				if(isAllowed(value))
					derivedEvent.fire(value);
			}
		});
	}

	public static <T> ReadonlyValueEvent<T> create(final ReadonlyValueEvent<T> event, final Predicate<T> predicate) {
		return new ReadonlyValueEventFilter<T, ReadonlyValueEvent<T>>(event) {
			@Override
			public boolean isAllowed(final T value) {
				return predicate.apply(value);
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
	public ListenerHandle subscribe(final ValueEventListener<T> listener) {
		return derivedEvent.subscribe(listener);
	}

	@Override
	public ListenerHandle subscribe(final ValueEventListener<T> listener,
			Executor executor) {
		return derivedEvent.subscribe(listener, executor);
	}

	public abstract boolean isAllowed(final T value);

}
