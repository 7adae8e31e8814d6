// Stand-in for the Bigo Ads SDK's AdError (not served here).
package sg.bigo.ads.api;

public class AdError {
    public static final int ERROR_CODE_INVALID_REQUEST = 1001;
    public static final int ERROR_CODE_AD_EXPIRED = 1003;
    public static final int ERROR_CODE_ACTIVITY_MISSING = 2001;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
