package ads.bridge;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Flushes the callback dispatcher's registered script tasks at the next frame: kind 0 waits for the
 * frame (on the main thread), kind 1 runs each registered task (see {@link TeardownTask}) and lets
 * the dispatcher flush again.
 */
public final class InitTask5 extends BaseTask2 {
    public final CallbackDispatcher dispatcher;
    public final int kind;

    public InitTask5(CallbackDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            final FrameCallbackTask frame = new FrameCallbackTask(new InitTask5(dispatcher, 1));
            synchronized (dispatcher) {
                dispatcher.sink = frame;
            }
            TaskRunner.mainHandler.post(() -> Choreographer.getInstance().postFrameCallback(frame));
            return;
        }
        ArrayList owners;
        synchronized (dispatcher) {
            owners = new ArrayList(dispatcher.listeners.values());
            dispatcher.listeners.clear();
            dispatcher.flushing = false;
            dispatcher.sink = null;
        }
        for (Object owner : owners) {
            if (owner instanceof TaskOwner2) {
                TaskRunner.execute(new TeardownTask((TaskOwner2) owner));
            }
        }
    }
}
