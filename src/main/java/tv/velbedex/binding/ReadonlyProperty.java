package tv.velbedex.binding;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * A value whose listeners hear each change; a new listener gets the current value at once.
 */
public interface ReadonlyProperty<T> {
	T get();

	ListenerHandle subscribe(ChangeListener<T> listener);

	/**
	 * The listener runs on the executor, or on the notifying thread when it is null.
	 */
	ListenerHandle subscribe(ChangeListener<T> listener, @Nullable Executor executor);
}
