// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.Up (not served): it
// applies a render state to an ad view.
package com.inmobi.media;

import android.view.View;

public final class Up {
    /** Applies the state to the view; the stand-in renders no ad, so the view stays as it is. */
    public static void b(View view, Mj state) {
    }
}
