// Stand-in for the AppLovin MAX SDK's MaxError (not served here): only the members this project calls.
package com.applovin.mediation;

public class MaxError {
    public static final int NO_FILL = 204;
    public static final int INVALID_AD_UNIT = -5603;
    public static final int NOT_READY = -24;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public int getMediatedNetworkErrorCode() { return 0; }
    public String getMediatedNetworkErrorMessage() { return ""; }
    public long getRequestLatencyMillis() { return 0; }

    @Override
    public String toString() { return "MaxError{" + code + ", " + message + "}"; }
}
