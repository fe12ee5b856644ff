/*
 * Delivers a property change by passing the value to the listener's onChange.
 */
package tv.velbedex.binding;

public final class PropertyNotificationSender<T> implements NotificationSender<T, ChangeListener<T>> {
	@Override
	public void sendNotification(ChangeListener<T> listener, T value) {
		listener.onChange(value);
	}
}
