/*
 * Holds one non-null value and notifies change listeners only when set changes it, as judged by
 * Objects.equal. A new subscriber at once receives the current value, through its executor if it
 * has one.
 */
package tv.velbedex.binding;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import quince.Objects;
import quince.Preconditions;

/**
 * A simple implementation of {@link Property}
 */
public final class SimpleProperty<T> extends ListenerContainer<T, ChangeListener<T>> implements Property<T> {
	private final PropertyNotificationSender<T> sender;
	private volatile T value;

	private SimpleProperty(T initialValue) {
		this(initialValue, new PropertyNotificationSender<T>());
	}

	public static <T> SimpleProperty<T> create(T initialValue) {
		return new SimpleProperty<T>(initialValue);
	}

	@Override
	public T get() {
		return this.value;
	}

	@Override
	public synchronized void set(T value) {
		Preconditions.checkNotNull(value);
		// Setting an equal value, such as set(5) while holding 5, fires nothing.
		if (!Objects.equal(this.value, value)) {
			this.value = value;
			fireNotification(value);
		}
	}

	private SimpleProperty(T initialValue, PropertyNotificationSender<T> n) {
		super(n);
		this.sender = n;
		this.value = Preconditions.checkNotNull(initialValue);
	}

	@Override
	synchronized public ListenerHandle subscribe(final ChangeListener<T> c, @Nullable Executor executor) {
		ListenerHandle result = super.subscribe(c, executor);
		Notifier.sendNotification(c, executor, this.sender, this.value);
		return result;
	}
}
