package quince;

import javax.annotation.Nullable;

public final class Objects {

    private Objects() {
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
