package app.ads;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

/**
 * Lets the given ad activity show above the lock screen.
 */
public final class AdActivityHelper {

    public static void enableShowWhenLocked(AdActivity activity) {
        // Needs API level 27; the activity then shows over the lock screen.
        activity.setShowWhenLocked(true);
    }
}
