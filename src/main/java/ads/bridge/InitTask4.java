package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public final class InitTask4 extends BaseTask2 {
    public final InitTask2 config;

    public InitTask4(InitTask2 config) {
        this.config = config;
    }

    @Override
    public final void run() {
        InitTask2 task = this.config;
        if (task.active) {
            SdkBridge bridge = task.manager.session;
            Context context = task.context;
            DelayedTaskRunner callback = new DelayedTaskRunner(this, 0);
            synchronized (bridge) {
                if (!bridge.closed.get()) {
                    if (!bridge.ready) {
                        String tag = StringFog.decrypt("", "");
                        Logger.notice(tag, tag, StringFog.decrypt("", "") + IronSourceAdQuality.getSDKVersion() + StringFog.decrypt("", ""), true);
                        StartupTask startup = new StartupTask(bridge, callback, context);
                        BaseTask2 last = startup;
                        if (bridge.isSdkEnabled()) {
                            ArrayList adapters = new ArrayList(Arrays.asList(new ComponentDescriptor[]{new IronSourceNetworkInfo(), new AppLovinAdapter(), new GoogleAdsSdkInfo()}));
                            ArrayList names = new ArrayList(AdapterRegistry.adapterNames);
                            if (!adapters.isEmpty()) {
                                ComponentDescriptor adapter = (ComponentDescriptor) adapters.remove(0);
                                String name = (String) names.remove(0);
                                BaseTask2 next;
                                if (!adapters.isEmpty()) {
                                    next = new ChainedLoadTask(bridge, context, adapters, names, startup);
                                } else {
                                    next = last;
                                }

                                TaskRunner.post(new CacheWriteTask(bridge, name, context, adapter, next));
                            }
                        } else {
                            IronSourceAdQualityAdapter adapter = new IronSourceAdQualityAdapter();
                            String name = AdapterRegistry.TAG;
                            TaskRunner.post(new CacheWriteTask(bridge, name, context, adapter, last));
                        }

                        bridge.ready = true;
                    } else {
                        TaskRunner.post(new RunnableTask(callback));
                    }
                    return;
                }
            }
        }
    }
}
