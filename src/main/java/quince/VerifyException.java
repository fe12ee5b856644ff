package quince;

import javax.annotation.Nullable;

/**
 * Thrown by Verify when a verified condition does not hold.
 */
public class VerifyException extends RuntimeException {

    public VerifyException() {
    }

    public VerifyException(@Nullable String message) {
        super(message);
    }
}
