package ads.bridge;

import java.util.ArrayList;

public final class ListDispatchTask extends BaseTask2 {
    public final ScanAndNotifyTask owner;
    public final ArrayList items;

    public ListDispatchTask(ScanAndNotifyTask scanAndNotifyTask, ArrayList arrayList) {
        this.owner = scanAndNotifyTask;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        ScanAndNotifyTask scanAndNotifyTask = this.owner;
        ArrayList arrayList = this.items;
        ViewTracker.scanViews(scanAndNotifyTask.host, arrayList);
    }
}
