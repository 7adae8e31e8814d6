// Stand-in for biz.jallevan.mobileads.JallevanFullscreen of the Jallevan ad SDK (not served here): its
// internal fullscreen ad host, whose posted runnable (runPending) the merged MultiRunnable reaches.
// The stand-in SDK never creates one (its interstitial shows the placeholder itself), so the runnable
// never runs; it does nothing.
package biz.jallevan.mobileads;

public final class JallevanFullscreen {
    private JallevanFullscreen() {}

    public static void runPending(JallevanFullscreen fullscreen) {}
}
