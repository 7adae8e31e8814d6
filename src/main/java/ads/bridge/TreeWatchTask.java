package ads.bridge;

import android.view.ViewGroup;

/**
 * Starts watching an activity's view tree for touches (the WATCH_TREE mode): the tree's views get the
 * touch listeners now, and views added later get them from the watcher.
 */
public final class TreeWatchTask extends BaseTask2 {
    public final TouchOverlayManager manager;
    public final ViewGroup root;
    public final HierarchyChangeWatcher watcher;
    public final LayoutTracker layoutTracker;

    public TreeWatchTask(TouchOverlayManager manager, ViewGroup root, HierarchyChangeWatcher watcher, LayoutTracker layoutTracker) {
        this.manager = manager;
        this.root = root;
        this.watcher = watcher;
        this.layoutTracker = layoutTracker;
    }

    @Override
    public final void run() {
        root.setOnHierarchyChangeListener(watcher);
        new TouchListenerInstaller(manager, root, new TouchTracker(manager), layoutTracker).run();
    }
}
