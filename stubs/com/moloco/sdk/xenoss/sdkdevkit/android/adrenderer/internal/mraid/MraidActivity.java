// Stand-in for the Moloco SDK's MraidActivity (not served here): the full-screen activity that shows an MRAID ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

public class MraidActivity extends ComponentActivity {

    /** Receives the result of an activity the ad opened; the stand-in shows no MRAID content, so nothing changes. */
    public static void a(MraidActivity activity, ActivityResult result) {
    }
}
