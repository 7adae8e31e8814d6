package ads.bridge;

import java.util.ArrayList;

public final class QueuedTask extends BaseTask2 {
    public final ChainedLoadTask queue;

    public QueuedTask(ChainedLoadTask queue) {
        super();
        this.queue = queue;
    }

    @Override
    public final void run() {
        ChainedLoadTask queue = this.queue;
        queue.sdk.getClass();
        ArrayList descriptors = queue.descriptors;
        if (descriptors.isEmpty()) return;
        ComponentDescriptor descriptor = (ComponentDescriptor) descriptors.remove(0);
        ArrayList names = queue.names;
        String name = (String) names.remove(0);
        BaseTask2 fallback = queue.fallback;
        if (!descriptors.isEmpty()) {
            fallback = new ChainedLoadTask(queue.sdk, queue.context, descriptors, names, queue.fallback);
        }
        CacheWriteTask task = new CacheWriteTask(
                queue.sdk, name, queue.context, descriptor, fallback);
        TaskRunner.execute(task);
    }
}
