package tv.velbedex.binding;

/**
 * Returned by a subscription; unsubscribe ends it.
 */
public interface ListenerHandle {
	void unsubscribe();
}
