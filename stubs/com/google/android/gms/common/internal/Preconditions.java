// Stand-in for the ad service's precondition check: checkNotNull throws when the value is null.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
