/*
 * Turns a read-only property into a read-only value event that fires on property changes. A single
 * change listener on the property forwards each value to an internal value event, except the very
 * first callback, which is dropped. Subscribers attach to that internal event.
 */
package tv.velbedex.binding.adapter;

import java.util.concurrent.Executor;

import tv.velbedex.binding.ChangeListener;
import tv.velbedex.binding.ListenerHandle;
import tv.velbedex.binding.ReadonlyProperty;
import tv.velbedex.binding.ReadonlyValueEvent;
import tv.velbedex.binding.SimpleValueEvent;
import tv.velbedex.binding.ValueEvent;
import tv.velbedex.binding.ValueEventListener;

public class RPropertyToRValueEventAdapter<T, R extends ReadonlyProperty<T>>
		implements
		ReadonlyValueEvent<T> {

	public final R property;
	private final ValueEvent<T> valueEvent;
	private final ListenerHandle listenerHandle;

	public RPropertyToRValueEventAdapter(final R property) {
		this.property = property;
		// Assigned before subscribing, so any callback made during subscribe finds it set.
		this.valueEvent = SimpleValueEvent.<T> create();
		this.listenerHandle = property.subscribe(new ChangeListener<T>() {
			//whenever listener is added to a property, it gets called - this must be ignored by this particular adapter
			private boolean firstCallback = true;
			@Override
			public void onChange(T value) {
				if (firstCallback) {
					firstCallback = false;
				} else {
					valueEvent.fire(value);
				}
			}
		});
	}

	public static <T> ReadonlyValueEvent<T> create(final ReadonlyProperty<T> property) {
		return new RPropertyToRValueEventAdapter<T, ReadonlyProperty<T>>(property);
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

	@Override
	public ListenerHandle subscribe(final ValueEventListener<T> listener,
			Executor executor) {
		return valueEvent.subscribe(listener, executor);
	}

}
