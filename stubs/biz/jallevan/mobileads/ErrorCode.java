// Stand-in for the Jallevan ad SDK's ErrorCode (not served here): the failures the stand-in ads
// report, each with its numeric code.
package biz.jallevan.mobileads;

public enum ErrorCode {
    NO_FILL(3, "No ads found."),
    AD_NOT_READY(4, "Ad is not ready."),
    VIDEO_PLAYBACK_ERROR(5, "Ad could not be shown.");

    private final int intCode;
    private final String message;

    ErrorCode(int intCode, String message) {
        this.intCode = intCode;
        this.message = message;
    }

    public int getIntCode() { return intCode; }

    @Override
    public String toString() { return message; }
}
