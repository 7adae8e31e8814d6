package ads.bridge;

import com.ironsource.adqualitysdk.sdk.receiver.ConnectivityReceiver;

public final class ListenerCleanup implements AdCallback {
    public final MessageListener callback;
    public final AdLoadTask outer;
    public final BaseIdentity listener;

    public ListenerCleanup(AdLoadTask adLoadTask, BaseIdentity baseIdentity, MessageListener messageListener) {
        this.outer = adLoadTask;
        this.listener = baseIdentity;
        this.callback = messageListener;
    }

    @Override
    public final void onComplete() {
        ConnectivityReceiver tracker = this.outer.loader.registry.receiver;
        synchronized (tracker) {
            tracker.listeners.remove(this);
        }
        this.outer.loader.load(this.listener, this.callback);
    }
}
