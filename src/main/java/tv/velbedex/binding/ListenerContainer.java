package tv.velbedex.binding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quince.Preconditions;

/**
 * Holds subscribed listeners and sends notifications to them, either directly
 * or through the executor given at subscription.
 */
public abstract class ListenerContainer<T, L> {
	private static final Logger logger = LoggerFactory.getLogger(ListenerContainer.class);

	/**
	 * whether handles report listeners that were never unsubscribed
	 */
	private static final boolean CHECK_UNSUBSCRIBE = Boolean.valueOf(System.getProperty(BindingUtil.CHECK_UNSUBSCRIBE_KEY, "false"));
	
	/**
	 * Guarded by the listeners lock. Other threads wait on that lock, so only a nested fire on the
	 * same thread sees this flag set.
	 */
	private boolean notificationInProgress;
	/**
	 * A LinkedHashSet keeps notification in subscription order. Notifier uses identity equality,
	 * so subscribing the same listener twice gives two entries.
	 */
	private final LinkedHashSet<Notifier<T, L>> listeners = new LinkedHashSet<Notifier<T, L>>();
	private final NotificationSender<T, L> notificationSender;

	public ListenerContainer(NotificationSender<T, L> notificationSender) {
		this.notificationSender = notificationSender;
	}

	/**
	 * removes the given notifier; it must be subscribed
	 */
	private void unsubscribe(Notifier<T, L> e) {
		synchronized (this.listeners) {
			// Unsubscribing twice through the same handle fails this check.
			Preconditions.checkArgument(this.listeners.contains(e), "listener %s is not subscribed to %s", e.listener, this);
			this.listeners.remove(e);
		}
	}

	/**
	 * send a notification to the listeners
	 */
	public final void fireNotification(T value) {
		synchronized (this.listeners) {
			// A listener notified without an executor that fires this same container fails here.
			// Listeners with an executor are only handed to it while the lock is held.
			Preconditions.checkState(!this.notificationInProgress, "You can't generate a notification inside a notification");
			this.notificationInProgress = true;
			try {
				// iterate over a copy, so a listener that subscribes or unsubscribes
				// won't cause a concurrent modification exception
				for (Notifier<T, L> v : new ArrayList<Notifier<T, L>>(this.listeners)) {
					v.sendNotification(value);
				}
			} finally {
				// Reset in finally so a throwing listener does not block later notifications.
				// Listeners after the thrower are skipped for this value.
				this.notificationInProgress = false;
			}
		}
	}

	/**
	 * subscribe a listener that is notified synchronously
	 */
	public final ListenerHandle subscribe(L l) {
		return subscribe(l, null);
	}

	/**
	 * subscribes a listener, notified through the executor if one is given
	 */
	public ListenerHandle subscribe(final L c, @Nullable Executor executor) {
		Preconditions.checkNotNull(c);
		Notifier<T, L> notifier = Notifier.create(c, executor, this.notificationSender);
		synchronized (this.listeners) {
			this.listeners.add(notifier);
		}
		return CHECK_UNSUBSCRIBE ? new DebugHandle(notifier) : new Handle(notifier);
	}

	/**
	 * a handle that, once collected, reports an error if its listener is still
	 * subscribed
	 */
	public class DebugHandle extends Handle {

		private final IllegalStateException exc;
		
		public DebugHandle(Notifier<T, L> e) {
			super(e);
			
			// Created at subscription time, so its stack trace records where the listener was
			// subscribed.
			exc = new IllegalStateException("Listener was not unsubscribed. It was subscribed at: ");
		}
		
		@Override
		@SuppressWarnings("all")
		public void finalize() throws Throwable {
			try {
				if (listeners.contains(super.notifier)) {
					// Thrown on a new thread because the JVM ignores exceptions thrown from
					// finalize.
					new Thread() {
						@Override
						public void run() {
							throw new RuntimeException(exc);
						};
					}.start();
				}
			} finally {
				super.finalize();
			}
		}
	}
	
	/**
	 * hold references to the listener container. this can be the cause of the
	 * unwanted referencing of unwanted objects
	 */
	public class Handle implements ListenerHandle {
		/**
		 * As an inner class, a Handle keeps its container reachable for as long as the handle
		 * lives.
		 */
		private final Notifier<T, L> notifier;

		public Handle(Notifier<T, L> e) {
			this.notifier = e;
		}

		/**
		 * unsubscribe from the listening.
		 */
		@Override
		public void unsubscribe() {
			ListenerContainer.this.unsubscribe(this.notifier);
		}
	}
}
