/*
 * Fires non-null values to ValueEventListeners; a null value is rejected before any listener runs.
 */
package tv.velbedex.binding;

import quince.Preconditions;

public final class SimpleValueEvent<T> extends ListenerContainer<T, ValueEventListener<T>> implements ValueEvent<T> {
	private SimpleValueEvent() {
		super(new ValueEventNotificationSender<T>());
	}

	public static <T> SimpleValueEvent<T> create() {
		return new SimpleValueEvent<T>();
	}

	@Override
	public void fire(T value) {
		fireNotification(Preconditions.checkNotNull(value));
	}
}
