/*
 * Merges several read-only value events into one. A firing on any of them is re-fired, value
 * unchanged, on a single internal event that subscribers attach to. One shared listener is
 * subscribed to each source in list order, and the handles are kept so finalize can detach them.
 */
package tv.velbedex.binding.adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tv.velbedex.binding.ListenerHandle;
import tv.velbedex.binding.ReadonlyValueEvent;
import tv.velbedex.binding.SimpleValueEvent;
import tv.velbedex.binding.ValueEvent;
import tv.velbedex.binding.ValueEventListener;

public class ReadonlyValueEventMerger<T, R extends ReadonlyValueEvent<T>> implements ReadonlyValueEvent<T> {

	public final List<R> events;
	private final ValueEvent<T> derivedEvent;
	private final ArrayList<ListenerHandle> listenerHandles;
	/**
	 * Reads derivedEvent at call time, so it works even though derivedEvent is assigned after this
	 * initializer runs.
	 */
	private final ValueEventListener<T> listener = new ValueEventListener<T>() {
		@Override
		public void onEvent(final T value) {
			derivedEvent.fire(value);
		}
	};

	public ReadonlyValueEventMerger(final List<R> events_) {
		this.events = events_;
		this.derivedEvent = SimpleValueEvent.<T> create();
		// Sources are subscribed once, here. Elements added to the list later are not picked up,
		// and an empty list yields an event that never fires.
		this.listenerHandles = new ArrayList<ListenerHandle>(events.size());
		for(final R elem : events) {
			listenerHandles.add(elem.subscribe(listener));
		}
	}

	public static <T, R extends ReadonlyValueEvent<T>> ReadonlyValueEvent<T> create(final List<R> list) {
		return new ReadonlyValueEventMerger<T, R>(list);
	}

	@Override
	public void finalize() throws Throwable {
		try {
			// An exception from any unsubscribe ends the loop early; the finally block still calls
			// super.finalize.
			for(final ListenerHandle elem : listenerHandles) {
				elem.unsubscribe();
			}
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

}
