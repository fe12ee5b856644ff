/*
 * Turns a read-only value event into a read-only property that holds the most recent value fired,
 * starting from a given initial value. The source listener writes each value into an internal
 * property, and get and subscribe are both served from it.
 */
package tv.velbedex.binding.adapter;

import java.util.concurrent.Executor;

import tv.velbedex.binding.ChangeListener;
import tv.velbedex.binding.ListenerHandle;
import tv.velbedex.binding.Property;
import tv.velbedex.binding.ReadonlyProperty;
import tv.velbedex.binding.ReadonlyValueEvent;
import tv.velbedex.binding.SimpleProperty;
import tv.velbedex.binding.ValueEventListener;

public class RValueEventToRPropertyAdapter<T> implements ReadonlyProperty<T> {

	public final ReadonlyValueEvent<T> event;
	private final Property<T> property;
	private final ListenerHandle listenerHandle;

	public RValueEventToRPropertyAdapter(final ReadonlyValueEvent<T> event, final T initialValue) {
		this.event = event;
		// Until the source fires, get returns initialValue. For example, create(e, 0) reads 0, and
		// after e fires 4 it reads 4.
		this.property = SimpleProperty.<T> create(initialValue);
		this.listenerHandle = event.subscribe(new ValueEventListener<T>() {
			@Override
			public void onEvent(final T value) {
				property.set(value);
			}
		});
	}

	public static <T> ReadonlyProperty<T> create(final ReadonlyValueEvent<T> event, final T initialValue) {
		return new RValueEventToRPropertyAdapter<T>(event, initialValue);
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
	public T get() {
		return property.get();
	}

	@Override
	public ListenerHandle subscribe(final ChangeListener<T> listener) {
		return property.subscribe(listener);
	}

	@Override
	public ListenerHandle subscribe(final ChangeListener<T> listener,
			Executor executor) {
		return property.subscribe(listener, executor);
	}

}
