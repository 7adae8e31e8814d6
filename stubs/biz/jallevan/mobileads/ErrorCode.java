// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.mobileads;

import androidx.annotation.NonNull;

/** Why a load or show failed. */
public enum ErrorCode {
    MISSING_AD_UNIT_ID(1, "Unable to load: the ad unit id is empty."),
    AD_NOT_AVAILABLE(2, "No ad is loaded for this ad unit."),
    NO_ACTIVITY(3, "No activity to show the ad from."),
    NO_FILL(4, "No ads found."),
    AD_NOT_READY(5, "Ad is not ready."),
    VIDEO_PLAYBACK_ERROR(6, "Ad could not be shown.");

    private final int intCode;
    private final String message;

    ErrorCode(int intCode, String message) {
        this.intCode = intCode;
        this.message = message;
    }

    public int getIntCode() { return intCode; }

    @NonNull
    @Override
    public String toString() { return message; }
}
