package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TrackingThreadPoolExecutor extends ThreadPoolExecutor implements EventPayload {
    public final AdHelper owner;
    public final CallContext tracker;

    public TrackingThreadPoolExecutor(AdHelper owner, ThreadPoolExecutor executor, CallContext tracker) {
        super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
        this.owner = owner;
        this.tracker = tracker;
    }

    @Override
    public final Object getDelegate() {
        return this;
    }

    @Override
    public final void execute(Runnable runnable) {
        String eventName = StringFog.decrypt("", "");
        Object[] args = new Object[]{runnable};
        this.owner.dispatchEvent(this, this.tracker, eventName, args);
        super.execute(runnable);
    }
}
