package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.receiver.ConnectivityReceiver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ScheduledTask implements AdCallback {
    public final AdLoadTask2 store;
    public final AdStateListener listener;
    public final MoreAppsBinding callback;

    public ScheduledTask(AdLoadTask2 store, AdStateListener listener, MoreAppsBinding callback) {
        this.store = store;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        ConnectivityReceiver receiver = this.store.owner.receiver;
        synchronized (receiver) {
            receiver.listeners.remove(this);
        }
        AdLoadTask2 task = this.store;
        NetworkMonitor netMon = task.owner;

        AdStateListener listener = this.listener;
        MoreAppsBinding callback = this.callback;
        if (netMon.stopped) {
            Logger.log(NetworkMonitor.CONNECTIVITY_KEY, StringFog.decrypt("", ""));
        } else {
            AdLoadTask2 adLoadTask = new AdLoadTask2(netMon, listener, callback);
            String logTag = Constants2.DEFAULT_KEY;
            try {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(adLoadTask);
                executor.shutdown();
            } catch (Throwable e) {
                StringUtils.logThrowable(Constants2.DEFAULT_KEY, StringFog.decrypt("", ""), e, false);
            }
        }
    }
}
