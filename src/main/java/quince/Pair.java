/*
 * Holds two nullable values with value equality: equals compares each side through Objects.equal,
 * so null matches null. Because the check is instanceof, an ImmutablePair equals a plain Pair
 * holding the same values.
 */
package quince;

import javax.annotation.Nullable;

/**
 * Two values; pairs with equal values are equal.
 */
public class Pair<L, R> {

    @Nullable
    private final L left;
    @Nullable
    private final R right;

    protected Pair(@Nullable L left, @Nullable R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Pair<L, R> of(@Nullable L left, @Nullable R right) {
        return new Pair<>(left, right);
    }

    public L getLeft() {
        return left;
    }

    public R getRight() {
        return right;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) o;
        return Objects.equal(left, other.left) && Objects.equal(right, other.right);
    }

    @Override
    public int hashCode() {
        // A null side counts as 0. For a left hash of 2 and a right hash of 3 this gives 31*2+3 =
        // 65.
        return 31 * (left == null ? 0 : left.hashCode()) + (right == null ? 0 : right.hashCode());
    }

    @Override
    public String toString() {
        return "(" + left + ", " + right + ")";
    }
}
