/*
 * Builds lists that reject null elements and cannot be modified. The Builder checks each element
 * for null as it collects it. build copies the collected list before wrapping it, so later
 * additions to the builder leave lists already built unchanged. reverse copies and reverses its
 * input but does not check for nulls.
 */
package quince;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Unmodifiable lists without null elements.
 */
public final class UnmodifiableList {

    private UnmodifiableList() {
    }

    public static <E> List<E> copyOf(Iterator<? extends E> elements) {
        return UnmodifiableList.<E>builder().addAll(elements).build();
    }

    public static <E> List<E> reverse(List<E> list) {
        List<E> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return Collections.unmodifiableList(reversed);
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    public static class Builder<E> {

        private final List<E> contents = new ArrayList<>();

        public Builder<E> add(E element) {
            // A null element throws NullPointerException with this message, and any elements added
            // before it stay in the builder.
            contents.add(Preconditions.checkNotNull(element, "Element can not be null"));
            return this;
        }

        public Builder<E> addAll(Iterable<? extends E> elements) {
            return addAll(elements.iterator());
        }

        public Builder<E> addAll(Iterator<? extends E> elements) {
            while (elements.hasNext()) {
                add(elements.next());
            }
            return this;
        }

        public List<E> build() {
            return Collections.unmodifiableList(new ArrayList<>(contents));
        }
    }
}
