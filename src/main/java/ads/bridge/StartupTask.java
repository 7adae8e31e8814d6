package ads.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class StartupTask extends BaseTask2 {
    public final SdkBridge manager;
    public final DelayedTaskRunner settings;
    public final Context context;

    public StartupTask(
            final SdkBridge manager,
            final DelayedTaskRunner settings,
            final Context context) {
        this.manager = manager;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        TaskRunner.execute(new RunnableTask(this.settings));

        final SdkBridge manager = this.manager;
        final Context context = this.context;

        final boolean enabled;
        synchronized (manager) {
            enabled = CacheProvider.getInstance().isEnabled();
        }
        if (!enabled) {
            final ContextTask localManager = new ContextTask(manager);
            final SdkConfig mgr = CacheProvider.getInstance();
            final JSONObject json;
            synchronized (mgr) {
                json = mgr.config;
            }
            TaskRunner.scheduleDelayed(localManager, json.optInt(mgr.KEY_SESSION, mgr.RETRY_DELAY));
        }

        final String registryTag = AdapterRegistry.TAG;
        final List<String> packageNames = new ArrayList<>(AdapterRegistry.adapterMap.keySet());
        final Map<String, List<ComponentDescriptor>> trueItems = new LinkedHashMap<>();
        for (final String packageName : packageNames) {
            final List<ComponentDescriptor> items =
                    AdapterRegistry.adapterMap.get(packageName);
            if (items != null) {
                final List<ComponentDescriptor> newItems = new ArrayList<>();
                for (final ComponentDescriptor item : items) {
                    if (AdapterRegistry.isClassAvailable(item)) {
                        newItems.add(item);
                    }
                }
                trueItems.put(packageName, newItems);
            }
        }
        TaskRunner.execute(new SessionHolder(manager, context, trueItems));
    }
}
