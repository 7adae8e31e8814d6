package ads.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ScanAndNotifyTask extends BaseTask2 {
    public final Activity activity;
    public final ViewTracker host;
    public final View view;

    public ScanAndNotifyTask(ViewTracker viewTracker, Activity activity, View view) {
        this.host = viewTracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        this.host.pendingViews.clear();
        Class cls = this.host.activityClass;
        AdConfig2 adConfig = this.host.config;
        final boolean z = adConfig.verbose;
        final ArrayList pendingViews = this.host.pendingViews;
        final ArrayList enabledItems = adConfig.enabledItems;
        ArrayList trackedItems = adConfig.trackedItems;
        View view = this.view;
        if (view != null) {
            ViewFinder.collectMatches(view, cls, null, false, z, enabledItems, trackedItems, pendingViews);
        } else {
            ViewFinder.collectFromActivity(this.activity, cls, -1, null, false, z, enabledItems, trackedItems, pendingViews);
        }
        AdConfig2 adConfig2 = this.host.config;
        if (ViewFinder.matchesView(this.view, this.host.activityClass, null, adConfig2.enabledItems, adConfig2.trackedItems)) {
            pendingViews.add(this.view);
        }
        final ArrayList arrayList = new ArrayList(pendingViews);
        if (this.host.config.cacheable) {
            TaskRunner.execute(new ListDispatchTask(this, arrayList));
        } else {
            ViewTracker.scanViews(this.host, arrayList);
        }
    }
}
