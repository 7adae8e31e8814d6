// Stand-in for com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer of the Unity Ads SDK (not served here): its fullscreen web view ad player, whose job completion handler (b) gets the failure.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.unity3d.ads.adplayer;

public final class AndroidFullscreenWebViewAdPlayer {
    private AndroidFullscreenWebViewAdPlayer() {}

    public static void b(AndroidFullscreenWebViewAdPlayer player, Throwable cause) {}
}
