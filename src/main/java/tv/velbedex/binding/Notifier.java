/*
 * Pairs a listener with an optional executor and the sender that knows how to call it, so a
 * container notifies every subscriber the same way. With no executor the sender runs on the
 * current thread; otherwise the call is queued as a task on the executor.
 */
package tv.velbedex.binding;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class Notifier<T, L> {
	public final L listener;
	public final Executor executor;
	public final NotificationSender<T, L> sender;

	private Notifier(L c, @Nullable Executor e, NotificationSender<T, L> n) {
		this.listener = c;
		this.executor = e;
		this.sender = n;
	}

	public static <T, L> Notifier<T, L> create(L c, @Nullable Executor e, NotificationSender<T, L> n) {
		Notifier<T, L> result = new Notifier<T, L>(c, e, n);
		return result;
	}

	public void sendNotification(final T value) {
		Notifier.sendNotification(this.listener, this.executor, this.sender, value);
	}

	/**
	 * Static so a caller can deliver one notification, such as a property's current value, without
	 * creating a Notifier.
	 */
	public static <T, L> void sendNotification(final L listener, final @Nullable Executor executor,
			final NotificationSender<T, L> sender, final T value) {
		if (executor == null) {
			sender.sendNotification(listener, value);
		} else {
			executor.execute(new Runnable() {

				@Override
				public void run() {
					sender.sendNotification(listener, value);
				}
			});
		}
	}
}
