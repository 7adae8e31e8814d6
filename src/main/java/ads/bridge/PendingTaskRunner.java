package ads.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingTaskRunner implements AdController {
    public final AdRequestManager taskHost;

    // 保留中のタスクを取り出してから、ロックの外で順に実行する。
    @Override
    public final void onReady() {
        ArrayList pending;
        synchronized (this) {
            pending = new ArrayList(this.taskHost.pendingTasks);
            this.taskHost.pendingTasks.clear();
        }

        Iterator taskLoop = pending.iterator();
        while (taskLoop.hasNext()) {
            ((Runnable) taskLoop.next()).run();
        }
    }

    public PendingTaskRunner(AdRequestManager taskHost) {
        this.taskHost = taskHost;
    }
}
