/*
 * Builds read-only sets from varargs, arrays, collections and iterators, rejecting null elements.
 * Array input of size zero or one becomes the shared empty set or a singleton. Larger input is
 * copied into a HashSet and wrapped, and an EnumSet source keeps an EnumSet copy. The nested
 * Builder collects elements over several calls and wraps its set on build.
 */
package quince;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UnmodifiableSet {

    /**
     * Duplicates collapse in the default branch: of("a", "a") has length 2, so it fills a HashSet
     * that ends up with one element.
     */
    private static <E> Set<E> construct(E[] elements) {
        ObjectArrays.checkElementsNotNull(elements);
        switch (elements.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(elements[0]);
            default: {
                Set<E> set = new HashSet<E>();
                Collections.addAll(set, elements);
                return Collections.unmodifiableSet(set);
            }
        }
    }


    public static <E> Set<E> copyOf(
            Collection<? extends E> collection) {
        ObjectArrays.checkElementsNotNull(collection.toArray());
        // An EnumSet is copied with EnumSet.copyOf so the result stays enum-backed; every other
        // collection goes into a HashSet.
        if (collection instanceof EnumSet) {
            return copyOfEnumSet((EnumSet) collection);
        }

        Set<E> set = new HashSet<>();
        set.addAll(collection);
        return Collections.unmodifiableSet(set);
    }

    private static <E extends Enum<E>> Set<E> copyOfEnumSet(
            EnumSet<E> set) {
        EnumSet<E> subSet = EnumSet.copyOf(set);
        return Collections.unmodifiableSet(subSet);
    }

    @SafeVarargs
    public static <E> Set<E> of(E... elements) {
        return construct(elements);
    }

    /**
     * Peeks ahead to return the empty or singleton set without a Builder; with two or more
     * elements, each one, the first included, passes through Builder.add and its null check.
     */
    public static <E> Set<E> copyOf(Iterator<? extends E> elements) {
        if (!elements.hasNext()) {
            return Collections.emptySet();
        }

        E first = elements.next();
        if (!elements.hasNext()) {
            return Collections.singleton(Preconditions.checkNotNull(first));
        }

        Builder<E> builder = new Builder<>();
        builder.add(first);
        builder.addAll(elements);
        return builder.build();
    }

    public static <E> Set<E> copyOf(E[] elements) {
        return construct(elements);
    }

    public static class Builder<E> {

        private final Set<E> contents;

        public Builder() {
            contents = new HashSet<>();
        }

        public Builder<E> add(E element) {
            contents.add(Preconditions.checkNotNull(element, "Element can not be null"));
            return this;
        }

        public Builder<E> addAll(Iterable<? extends E> elements) {
            for (E e : elements) {
                add(e);
            }
            return this;
        }

        /**
         * Wraps the builder's own set rather than a copy, so elements added afterwards also appear
         * in sets already built.
         */
        public Set<E> build() {
            return Collections.unmodifiableSet(contents);
        }

        public Builder<E> addAll(Iterator<? extends E> elements) {
            while (elements.hasNext()) {
                add(elements.next());
            }
            return this;
        }

        public Builder<E> addAll(E... elements) {
            for (E el : elements) {
                add(el);
            }
            return this;
        }
    }
}
