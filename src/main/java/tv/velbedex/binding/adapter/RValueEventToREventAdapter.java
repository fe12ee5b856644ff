/*
 * Turns a read-only value event into a plain read-only event. Every firing of the source, whatever
 * its value, fires an internal plain event, and subscribers attach to that internal event. The
 * value itself is dropped.
 */
package tv.velbedex.binding.adapter;

import java.util.concurrent.Executor;

import tv.velbedex.binding.Event;
import tv.velbedex.binding.EventListener;
import tv.velbedex.binding.ListenerHandle;
import tv.velbedex.binding.ReadonlyEvent;
import tv.velbedex.binding.ReadonlyValueEvent;
import tv.velbedex.binding.SimpleEvent;
import tv.velbedex.binding.ValueEventListener;

public class RValueEventToREventAdapter<T, R extends ReadonlyValueEvent<T>> implements ReadonlyEvent {

	/**
	 * Kept public; ValueEventToEventAdapter fires the source through this field.
	 */
	public final R event;
	private final Event derivedEvent;
	private final ListenerHandle listenerHandle;

	public RValueEventToREventAdapter(final R event_) {
		this.event = event_;
		// Created before the subscription, so a firing during subscribe has somewhere to go.
		this.derivedEvent = SimpleEvent.create();
		this.listenerHandle = event_.subscribe(new ValueEventListener<T>() {
			@Override
			public void onEvent(final T value) {
				derivedEvent.fire();
			}
		});
	}

	public static <T> ReadonlyEvent create(final ReadonlyValueEvent<T> event) {
		return new RValueEventToREventAdapter<T, ReadonlyValueEvent<T>>(event);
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
	public ListenerHandle subscribe(final EventListener listener) {
		return derivedEvent.subscribe(listener);
	}

	@Override
	public ListenerHandle subscribe(final EventListener listener,
			Executor executor) {
		return derivedEvent.subscribe(listener, executor);
	}

}
