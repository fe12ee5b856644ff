/*
 * Unchecked exception type that callers need not declare, whose four constructors hand an optional
 * message and any Throwable cause straight to RuntimeException.
 */
package quince.concurrent;

import javax.annotation.Nullable;

public class UncheckedExecutionException extends RuntimeException {
    private static final long serialVersionUID = 0;

    public UncheckedExecutionException() {
    }

    public UncheckedExecutionException(@Nullable String message) {
        super(message);
    }

    public UncheckedExecutionException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public UncheckedExecutionException(@Nullable Throwable cause) {
        super(cause);
    }
}
