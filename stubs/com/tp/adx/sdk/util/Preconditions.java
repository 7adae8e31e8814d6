// Stand-in for TradPlus ADX's Preconditions (com.tp.adx.sdk.util, not served here): argument checks.
package com.tp.adx.sdk.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }
}
