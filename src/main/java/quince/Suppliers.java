package quince;

public final class Suppliers {

    private Suppliers() {
    }

    /**
     * A supplier that always returns the given instance.
     */
    public static <T> Supplier<T> ofInstance(final T instance) {
        return new Supplier<T>() {
            @Override
            public T get() {
                return instance;
            }
        };
    }
}
