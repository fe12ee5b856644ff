/*
 * Delivers a valueless event by calling the listener's onEvent; the Void value is ignored.
 */
package tv.velbedex.binding;

public final class EventNotificationSender implements NotificationSender<Void, EventListener> {
	@Override
	public void sendNotification(EventListener listener, Void value) {
		listener.onEvent();
	}
}
