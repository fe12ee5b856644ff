/*
 * Unchecked Error type whose four constructors pass the message and cause straight to Error; the
 * cause must be an Error, not any Throwable.
 */
package quince.concurrent;

import javax.annotation.Nullable;

public class ExecutionError extends Error {
    private static final long serialVersionUID = 0;

    public ExecutionError() {
    }

    public ExecutionError(@Nullable String message) {
        super(message);
    }

    public ExecutionError(@Nullable String message, @Nullable Error cause) {
        super(message, cause);
    }

    public ExecutionError(@Nullable Error cause) {
        super(cause);
    }
}
