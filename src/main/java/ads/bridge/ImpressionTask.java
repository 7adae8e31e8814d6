package ads.bridge;

import android.graphics.Rect;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public final class ImpressionTask extends BaseTask2 {
    public final int type;
    public final Object task;
    public final Serializable object;

    public ImpressionTask(int type, Serializable object, Object task) {
        this.type = type;
        this.task = task;
        this.object = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CacheWriteTask args = (CacheWriteTask) this.task;
                if (!args.cache.closed.get()) {
                    Logger.info(StringFog.decrypt("", ""), StringFog.decrypt("", "") + ((String) this.object));

                    try {
                        CacheWriteTask args2 = (CacheWriteTask) this.task;
                        args2.cache.sendRequest(args2.context, args2.key, (String) this.object, args2.validator, args2.next);
                    } catch (Throwable t) {
                        ModuleStateMap store = ((CacheWriteTask) this.task).cache.cacheStore;
                        if (store != null) {
                            String name = (String) this.object;
                            ErrorCode2 code = ErrorCode2.REQUEST_FAILED;
                            TaskRunner.post(new ApplyResultTask(store, name, code));
                        }

                        SdkBridge bridge = ((CacheWriteTask) this.task).cache;
                        HashMap errors;
                        synchronized (bridge) {
                            errors = bridge.cache;
                        }

                        String key = ((CacheWriteTask) this.task).key;
                        // walk down to the root cause
                        Throwable cause;
                        for (cause = t; cause.getCause() != null; cause = cause.getCause()) {}
                        errors.put(key, cause.toString());
                        StringUtils.reportException(StringFog.decrypt("", ""), StringFog.decrypt("", "") + (String) this.object, t, true, true, true);
                    }
                }
                break;
            default:
                AdContextHolder2 holder = (AdContextHolder2) this.task;
                ArrayList trackers = holder.registry.trackers;
                Rect scratchRect = ViewFinder.scratchRect;
                Set wanted = Collections.newSetFromMap(new IdentityHashMap());
                ArrayList views = (ArrayList) this.object;
                wanted.addAll(views);
                ArrayList removed = new ArrayList();
                Iterator trackerIterator = trackers.iterator();

                while (trackerIterator.hasNext()) {
                    WeakReference reference = (WeakReference) trackerIterator.next();
                    View tracked = (View) reference.get();
                    if ((tracked == null) || !wanted.contains(tracked)) {
                        trackerIterator.remove();
                        if (tracked != null) {
                            removed.add(tracked);
                        }
                    }
                }

                Iterator viewIterator = views.iterator();

                while (viewIterator.hasNext()) {
                    View view = (View) viewIterator.next();
                    ListenerRegistry registry = holder.registry;
                    Iterator references = registry.trackers.iterator();
                    do {
                        if (!references.hasNext()) {
                            registry.trackers.add(new WeakReference(view));
                            TaskRunner.post(new NotifyViewListenersTask(this, view));
                            break;
                        }

                        WeakReference reference = (WeakReference) references.next();
                        if (reference.get() == view) {
                            break;
                        }
                    } while (true);

                }

                for (int index = 0; index < removed.size(); ++index) {
                    View view = (View) removed.get(index);
                    TaskRunner.post(new DualActionTask(this, view));
                }
        }

    }
}
