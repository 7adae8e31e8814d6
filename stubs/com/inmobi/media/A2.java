// Stand-in for com.inmobi.media.A2 of the InMobi SDK (not served here): an internal ad holder whose callback (b, with the ad's meta info) MultiActionRunnable reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public final class A2 {
    private A2() {}

    public static void b(A2 owner, AdMetaInfo info) {}
}
