// Stand-in for com.inmobi.media.il_2 of the InMobi SDK (not served here): an internal ad view whose
// image click lambda (a) the merged item click listener reaches.
// The stand-in SDK never creates one, so the lambda never runs; it does nothing.
package com.inmobi.media;

import android.view.View;
import com.inmobi.media.ads.network.inmobiJson.model.Image;

public final class il_2 {
    private il_2() {}

    public static void a(il_2 owner, Image image, View view) {}
}
