package tv.velbedex.binding;

/**
 * A basic implementation of the {@link Event} interface
 */
public final class SimpleEvent extends ListenerContainer<Void, EventListener> implements Event {

	
	private SimpleEvent() {
		super(new EventNotificationSender());
	}

	public static SimpleEvent create() {
		return new SimpleEvent();
	}

	@Override
	public void fire() {
		// An event carries no value, so null is passed as the Void payload.
		fireNotification(null);
	}
}
