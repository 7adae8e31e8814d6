// Stand-in for a shrunk internal class of the Jallevan ads SDK (biz.jallevan), not served: app.ads.TaskRunnable 1 runs its posted step o.
package biz.jallevan.mobileads;

/** An internal SDK object that only the real SDK creates; its posted step has nothing to do here. */
public final class a1_2 {
    public static void o(a1_2 target) {
    }
}
