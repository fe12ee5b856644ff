package quince.property;

/**
 * A value that tells its subscribers when it changes.
 */
public interface Property<T> {
    T get();

    void subscribe(Subscriber<T> subscriber);

    void unsubscribe(Subscriber<T> subscriber);
}
