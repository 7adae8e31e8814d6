package ads.bridge;

import android.content.Context;

import java.util.ArrayList;

/**
 * The rest of a chain of bridge loads: when run, the next descriptor in line is loaded (see
 * {@link QueuedTask}), and after the last one the chain's final task runs.
 */
public final class ChainedLoadTask extends BaseTask2 {
    public final SdkBridge sdk;
    public final Context context;
    public final ArrayList descriptors;
    public final ArrayList names;
    public final BaseTask2 fallback;

    public ChainedLoadTask(SdkBridge sdk, Context context, ArrayList descriptors, ArrayList names, BaseTask2 fallback) {
        this.sdk = sdk;
        this.context = context;
        this.descriptors = descriptors;
        this.names = names;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        if (descriptors.isEmpty()) {
            if (fallback != null) {
                TaskRunner.execute(fallback);
            }
            return;
        }
        TaskRunner.execute(new QueuedTask(this));
    }
}
