/*
 * Runnable whose action is picked by the id given at construction: id 0 reports SDK initialization
 * to AdManager, and any other id calls Y5.P().
 */
package ad.control;

import com.inmobi.media.Y5;

public final class DelayedInitTask implements Runnable {
    public final int taskId;

    public DelayedInitTask(final int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
        case 0:
            final boolean b = AdManager.INSTANCE.isDebug();
            AdManager.INSTANCE.onSdkInitialized();
            break;

        default:
            Y5.P();
            break;
        }
    }
}
