// Stand-in for biz.jallevan.mobileads.a1_2 of the Jallevan ad SDK (not served here): an internal ad
// object whose posted runnable (o) the merged app.ads.TaskRunnable reaches.
// The stand-in SDK never creates one, so the runnable never runs; it does nothing.
package biz.jallevan.mobileads;

public final class a1_2 {
    private a1_2() {}

    public static void o(a1_2 owner) {}
}
