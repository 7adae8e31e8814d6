package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.receiver.ConnectivityReceiver;

public final class AdLoadTask2 extends BaseTask2 {
    public final NetworkMonitor owner;
    public final AdStateListener listener;
    public final MoreAppsBinding request;

    public AdLoadTask2(NetworkMonitor owner, AdStateListener listener, MoreAppsBinding request) {
        super();
        this.owner = owner;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run() {
        AdStateListener listener = this.listener;
        MoreAppsBinding request = this.request;
        ConnectivityReceiver receiver = this.owner.receiver;
        boolean registered;
        synchronized (receiver) {
            registered = receiver.isRegistered;
        }

        // Not ready yet: queue a retry on the receiver
        if (!registered) {
            ConnectivityReceiver pending = this.owner.receiver;
            ScheduledTask task = new ScheduledTask(this, listener, request);
            synchronized (pending) {
                pending.listeners.add(task);
            }
            return;
        }

        try {
            TimedValue result = HttpClient.postJson(request.payload, request.endpoint, request.config, request.context, request.useEncryption);
            if (result == null) {
                TaskRunner.submit(new ReportTask4(result, listener));
                return;
            }
            String name = result.name;
            Logger.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + name);
            TaskRunner.submit(new ActionTask(result, listener));
        } catch (Exception e) {
            listener.onFailure((TimedValue) null, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }
}
