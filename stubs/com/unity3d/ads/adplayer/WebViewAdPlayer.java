// Stand-in for com.unity3d.ads.adplayer.WebViewAdPlayer of the Unity Ads SDK (not served here): its web view ad player, whose job completion handler (a) gets the failure.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.unity3d.ads.adplayer;

public final class WebViewAdPlayer {
    private WebViewAdPlayer() {}

    public static void a(WebViewAdPlayer player, Throwable cause) {}
}
