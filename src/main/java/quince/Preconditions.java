/*
 * Guard methods that return quietly when a condition holds and throw otherwise. checkArgument
 * throws IllegalArgumentException, checkState throws IllegalStateException, and checkNotNull
 * throws NullPointerException. checkNotNull hands the checked reference back so it can be used
 * inline. Messages pass through String.valueOf, so a null message becomes the text null.
 * checkArgument's template goes through format only when the check fails.
 */
package quince;

import javax.annotation.Nullable;

/**
 * Argument, state and null checks that throw with a readable message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, @Nullable String errorMessageTemplate,
                                     @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(@Nullable T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Puts each argument in place of the next %s of the template; arguments left over are appended
     * in square brackets.
     */
    static String format(@Nullable String template, @Nullable Object... args) {
        // A null template becomes the text null; a null args array returns the template unchanged.
        template = String.valueOf(template);
        if (args == null) {
            return template;
        }
        // Room for the template plus about 16 characters per argument; this is only a starting
        // capacity.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        // Each pass copies the text up to the next %s and then the next argument, so template
        // a%sb%sc with args 1 and 2 gives a1b2c. The loop stops early when no %s is left.
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart).append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments beyond the placeholders are kept, not dropped: template x=%s with args 1, 2, 3
        // gives x=1 [2, 3].
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
