// Stand-in for an internal callback object of a bundled ad SDK (under its shrunk name), whose
// lambdas the merged runnables ai.art.UiRunnable (kind 3) and ai.art.ActivityRunnable (kind 4)
// run. Not served here; the stand-in SDK never creates one, so those branches never run.
package l6;

public final class e0_2 {
    /** Whether the callback has already finished. */
    public boolean N;

    /** The handler that finishes this callback. */
    public a_2 r_2;

    private e0_2() {}

    public void m() {}

    public interface a_2 {
        void b(e0_2 owner);
    }
}
