/*
 * Runtime checks that throw VerifyException when a condition is false. The message-taking forms
 * build their text with Preconditions.format, and the not-null forms return the reference so the
 * check can be inlined.
 */
package quince;

import javax.annotation.Nullable;

public final class Verify {

    private Verify() {
    }

    public static void verify(boolean expression) {
        if (!expression) {
            throw new VerifyException();
        }
    }

    /**
     * Delegates with a fixed message, so every null reference fails with the same text.
     */
    public static <T> T verifyNotNull(@Nullable T reference) {
        return verifyNotNull(reference, "expected a non-null reference");
    }


    public static void verify(boolean expression, @Nullable String errorMessageTemplate,
                              @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new VerifyException(Preconditions.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static <T> T verifyNotNull(@Nullable T reference, @Nullable String errorMessageTemplate,
                                      @Nullable Object... errorMessageArgs) {
        verify(reference != null, errorMessageTemplate, errorMessageArgs);
        return reference;
    }
}
