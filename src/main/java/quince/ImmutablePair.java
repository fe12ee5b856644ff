/*
 * A Pair made only through of; the class is final and its constructor private, so nothing can
 * subclass it.
 */
package quince;

import javax.annotation.Nullable;

public final class ImmutablePair<L, R> extends Pair<L, R> {

    private ImmutablePair(@Nullable L left, @Nullable R right) {
        super(left, right);
    }

    public static <L, R> ImmutablePair<L, R> of(@Nullable L left, @Nullable R right) {
        return new ImmutablePair<>(left, right);
    }
}
