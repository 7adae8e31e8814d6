// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    public enum ErrorCode {
        INTERNAL_ERROR(0), AD_REUSED(1), NOT_READY(2), APP_NOT_IN_FOREGROUND(3);

        private final int value;

        ErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }

        public int d() { return value; }
    }

    private final ErrorCode code;
    private final String message;

    public FullScreenContentError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() { return code; }

    public String getMessage() { return message; }

    public ErrorCode a() { return code; }

    public String c() { return message; }

    @Override
    public String toString() { return "FullScreenContentError(" + code + ", " + message + ")"; }
}
