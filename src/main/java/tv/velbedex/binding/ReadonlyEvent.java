/*
 * Listen-only side of a valueless event; subscribe returns a handle for unsubscribing.
 */
package tv.velbedex.binding;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public interface ReadonlyEvent {
	ListenerHandle subscribe(EventListener listener);

	ListenerHandle subscribe(EventListener listener, @Nullable Executor executor);
}
