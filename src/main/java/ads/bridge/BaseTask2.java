package ads.bridge;

/** A unit of the bridge's work, handed to {@link TaskRunner}; each task does its work in run(). */
public abstract class BaseTask2 implements Runnable {
}
