/*
 * Observable value confined to the thread that built it: get, set and subscribe compare the
 * current thread id with the one captured at construction. set stores a new non-null value and
 * notifies a snapshot of the subscribers. subscribe delivers the current value at once if there is
 * one.
 */
package quince.property.impl;

import java.util.HashSet;
import java.util.Set;

import quince.Preconditions;
import quince.UnmodifiableSet;
import quince.Verify;
import quince.property.Property;
import quince.property.Subscriber;

public abstract class SettableProperty<T> implements Property<T> {

    private final long threadID;
    private final Set<Subscriber<T>> subscribers = new HashSet<Subscriber<T>>();
    private T value;
    private boolean isNotifying;

    public SettableProperty(T initialValue) {
        this();
        Preconditions.checkNotNull(initialValue);
        this.value = initialValue;
    }

    public SettableProperty() {
        this.threadID = Thread.currentThread().getId();
    }

    private void verifyThread() {
        Verify.verify(threadID == Thread.currentThread().getId(), "property should be used from the same thread as it constructed");
    }

    @Override
    public T get() {
        verifyThread();
        return value;
    }

    /**
     * Equal values are ignored, so subscribers hear only real changes. The value is stored before
     * notifying, so get inside a callback sees it. isNotifying rejects a nested set on this
     * property from a callback, and finally clears it even if a subscriber throws, leaving later
     * subscribers unnotified.
     */
    public void set(T value) {
        verifyThread();
        Verify.verify(!isNotifying, "can't call set from a property callback.");
        isNotifying = true;
        try {
            Preconditions.checkNotNull(value);
            if (!value.equals(this.value)) {
                this.value = value;

                // Iterating a copy lets callbacks subscribe or unsubscribe without disturbing this
                // loop.
                for (Subscriber<T> subscriber : UnmodifiableSet.copyOf(subscribers)) {
                    subscriber.onPropertyChanged(value);
                }
            }
        } finally {
            isNotifying = false;
        }
    }

    @Override
    public void subscribe(Subscriber<T> subscriber) {
        verifyThread();
        subscribers.add(subscriber);
        if (value != null) {
            subscriber.onPropertyChanged(value);
        }
    }

    @Override
    public void unsubscribe(Subscriber<T> subscriber) {
        subscribers.remove(subscriber);
    }
}
