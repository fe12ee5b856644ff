/*
 * Collects the handles returned when listeners subscribe to properties, events and value events,
 * so one unsubscribe call detaches all of them. Every method synchronizes on the binder, so
 * several threads can subscribe at once.
 */
package tv.velbedex.binding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A class for letting you only do one unsubscription call for many listeners.
 * <p>
 * instances of this class are threadsafe
 */
public class Binder implements ListenerHandle {
	private final List<ListenerHandle> listeners = new ArrayList<ListenerHandle>();

	public synchronized <T> void subscribe(ReadonlyProperty<T> p, ChangeListener<T> l) {
		this.listeners.add(p.subscribe(l));
	}

	@Override
	public synchronized void unsubscribe() {
		for (ListenerHandle h : this.listeners) {
			h.unsubscribe();
		}
		// Clearing afterwards lets the binder be reused and stops a second call from unsubscribing
		// the same handles again.
		this.listeners.clear();
	}

	/**
	 * The executor is passed on to the source, which per ListenerContainer then delivers
	 * notifications through it instead of on the firing thread.
	 */
	public synchronized <T> void subscribe(ReadonlyProperty<T> p, ChangeListener<T> l, Executor e) {
		this.listeners.add(p.subscribe(l, e));
	}

	public synchronized void subscribe(ReadonlyEvent e, EventListener l) {
		this.listeners.add(e.subscribe(l));
	}

	public synchronized void subscribe(ReadonlyEvent e, EventListener l, Executor ex) {
		this.listeners.add(e.subscribe(l, ex));
	}

	public synchronized <T> void subscribe(ReadonlyValueEvent<T> e, ValueEventListener<T> l) {
		this.listeners.add(e.subscribe(l));
	}

	public synchronized <T> void subscribe(ReadonlyValueEvent<T> e, ValueEventListener<T> l, Executor ex) {
		this.listeners.add(e.subscribe(l, ex));
	}
}
