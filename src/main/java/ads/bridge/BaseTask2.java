package ads.bridge;

/** A unit of the bridge's work, handed to {@link TaskRunner}; each task does its work in run(). */
public abstract class BaseTask2 implements Runnable {

    /** Told when run() threw (see {@link TaskRunner}); a task that must clean up overrides it. */
    public void fail(Throwable error) {
    }
}
