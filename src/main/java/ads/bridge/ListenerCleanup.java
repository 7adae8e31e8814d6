package ads.bridge;

import com.ironsource.adqualitysdk.sdk.receiver.ufb82;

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
        ufb82 tracker = this.outer.loader.registry.receiver;
        synchronized (tracker) {
            tracker.c.remove(this);
        }
        this.outer.loader.load(this.listener, this.callback);
    }
}
