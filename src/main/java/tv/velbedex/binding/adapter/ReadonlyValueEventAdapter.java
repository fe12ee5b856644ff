/*
 * Maps a read-only value event to another read-only value event by passing each fired value
 * through convert. The constructor subscribes once to the source and re-fires each converted value
 * on an internal event, which is what subscribers attach to. Nothing is stored between firings.
 * ValueEventAdapter extends this class to accept firings in the other direction.
 */
package tv.velbedex.binding.adapter;

import java.util.concurrent.Executor;

import quince.Function;

import tv.velbedex.binding.ListenerHandle;
import tv.velbedex.binding.ReadonlyValueEvent;
import tv.velbedex.binding.SimpleValueEvent;
import tv.velbedex.binding.ValueEvent;
import tv.velbedex.binding.ValueEventListener;

public abstract class ReadonlyValueEventAdapter<T, R, P extends ReadonlyValueEvent<T>>
		implements
		ReadonlyValueEvent<R> {

	public final P event;
	private final ValueEvent<R> derivedEvent;
	private final ListenerHandle listenerHandle;

	public ReadonlyValueEventAdapter(final P event_) {
		this.event = event_;
		// Set up before subscribing, so a firing during subscribe already has a target.
		this.derivedEvent = SimpleValueEvent.<R> create();
		this.listenerHandle = event_.subscribe(new ValueEventListener<T>() {
			@Override
			public void onEvent(final T value) {
				// convert runs once per source firing, not once per subscriber. If it throws, that
				// firing does not reach subscribers.
				derivedEvent.fire(ReadonlyValueEventAdapter.this.convert(value));
			}
		});
	}

	public static <T, R> ReadonlyValueEvent<R> create(final ReadonlyValueEvent<T> event, final Function<T, R> converter) {
		return new ReadonlyValueEventAdapter<T, R, ReadonlyValueEvent<T>>(event) {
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
	public ListenerHandle subscribe(final ValueEventListener<R> listener) {
		return derivedEvent.subscribe(listener);
	}

	@Override
	public ListenerHandle subscribe(final ValueEventListener<R> listener,
			Executor executor) {
		return derivedEvent.subscribe(listener, executor);
	}

	public abstract R convert(final T value);
}
