/*
 * Holds a reference that is either present and non-null or absent. of rejects null with a
 * NullPointerException, and absent returns one shared instance. So isPresent only has to check for
 * null, and get throws IllegalStateException when called on the absent value.
 */
package quince;

import javax.annotation.Nullable;

/**
 * A value that may be absent; present values are never null.
 */
public final class Optional<T> {

    private static final Optional<Object> ABSENT = new Optional<>(null);

    @Nullable
    private final T reference;

    private Optional(@Nullable T reference) {
        this.reference = reference;
    }

    public static <T> Optional<T> of(T reference) {
        return new Optional<>(Preconditions.checkNotNull(reference));
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        // The shared ABSENT holds null, so the same object serves every type parameter.
        return (Optional<T>) ABSENT;
    }

    public boolean isPresent() {
        return reference != null;
    }

    public T get() {
        if (reference == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return reference;
    }

    @Override
    public String toString() {
        return reference == null ? "Optional.absent()" : "Optional.of(" + reference + ")";
    }
}
