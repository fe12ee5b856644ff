/*
 * String helpers; nullToEmpty turns null into an empty string and returns any other string
 * unchanged.
 */
package quince;

import javax.annotation.Nullable;

public final class Strings {

    private Strings() {
    }

    public static String nullToEmpty(@Nullable String string) {
        return string == null ? "" : string;
    }
}
