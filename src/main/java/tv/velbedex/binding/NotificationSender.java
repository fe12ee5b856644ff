package tv.velbedex.binding;

/**
 * Delivers one value to one listener of type L.
 */
public interface NotificationSender<T, L> {
	void sendNotification(L listener, T value);
}
