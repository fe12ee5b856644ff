/*
 * A one-argument conversion from F to T; both the input and the result may be null.
 */
package quince;

import javax.annotation.Nullable;

public interface Function<F, T> {
    @Nullable
    T apply(@Nullable F input);
}
