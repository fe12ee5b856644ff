/*
 * Delivers a value event by passing the value to the listener's onEvent.
 */
package tv.velbedex.binding;

public final class ValueEventNotificationSender<T> implements NotificationSender<T, ValueEventListener<T>> {
	@Override
	public void sendNotification(ValueEventListener<T> listener, T value) {
		listener.onEvent(value);
	}
}
