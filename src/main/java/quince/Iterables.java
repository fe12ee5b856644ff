/*
 * Static helpers that copy iterables into new lists at once: zip pairs elements by position, and
 * drop skips a leading count. Each reads its input once and returns an ArrayList, so later changes
 * to the input do not show. A negative count throws IllegalArgumentException.
 */
package quince;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Iterables {

    private Iterables() {
    }

    /**
     * The elements of both, paired by position; ends with the shorter one.
     */
    public static <A, B> Iterable<Pair<A, B>> zip(Iterable<A> first, Iterable<B> second) {
        List<Pair<A, B>> pairs = new ArrayList<>();
        Iterator<A> a = first.iterator();
        Iterator<B> b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            pairs.add(Pair.of(a.next(), b.next()));
        }
        return pairs;
    }

    /**
     * The elements after the first count ones.
     */
    public static <T> Iterable<T> drop(int count, Iterable<T> iterable) {
        Preconditions.checkArgument(count >= 0, "count is negative: %s", count);
        List<T> rest = new ArrayList<>();
        int index = 0;
        for (T element : iterable) {
            // index counts every element seen. With count 2 and elements a, b, c, the checks 0>=2
            // and 1>=2 fail and 2>=2 keeps c.
            if (index++ >= count) {
                rest.add(element);
            }
        }
        return rest;
    }
}
