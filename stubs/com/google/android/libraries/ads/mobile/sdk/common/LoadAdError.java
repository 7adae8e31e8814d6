// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class LoadAdError {
    public enum ErrorCode {
        INTERNAL_ERROR(0), INVALID_REQUEST(1), NETWORK_ERROR(2), NO_FILL(3);

        private final int value;

        ErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }

        public int d() { return value; }
    }

    private final ErrorCode code;
    private final String message;
    private final ResponseInfo responseInfo;

    public LoadAdError(ErrorCode code, String message, ResponseInfo responseInfo) {
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }

    public ErrorCode getCode() { return code; }

    public String getMessage() { return message; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public ErrorCode a() { return code; }

    public String b() { return message; }

    public ResponseInfo c() { return responseInfo; }

    @Override
    public String toString() { return "LoadAdError(" + code + ", " + message + ")"; }
}
