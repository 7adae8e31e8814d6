// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads;

/** The placeholder ads carry no video. */
public final class VideoController {
    public boolean hasVideoContent() { return false; }
}
