// Stand-in for com.unity3d.ads.adplayer.WebViewAdPlayer of the Unity Ads SDK (not served here): its web view ad player, whose job completion handler (a) gets the failure, with its storage event (i) and message (k) lambdas.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.unity3d.ads.adplayer;

import com.unity3d.services.core.device.StorageEventInfo;
import kotlin.Unit;

public final class WebViewAdPlayer {
    private WebViewAdPlayer() {}

    public static void a(WebViewAdPlayer player, Throwable cause) {}

    public static Object i(WebViewAdPlayer player, StorageEventInfo info) { return Unit.INSTANCE; }

    public static Object k(byte[] data) { return Unit.INSTANCE; }
}
