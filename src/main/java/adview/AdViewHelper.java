package adview;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread: the executor for task steps that only pass a
 * result on.
 */
public final class AdViewHelper implements Executor {
    public static final AdViewHelper INSTANCE = new AdViewHelper();

    private AdViewHelper() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
