package ads.bridge;

import com.ironsource.adqualitysdk.sdk.receiver.ConnectivityReceiver;

import java.util.HashSet;

public final class SessionTask extends BaseTask2 {

    public final int kind;
    public final BaseTask2 task;

    public SessionTask(BaseTask2 task, int kind) {
        super();
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SdkBridge bridge = ((SessionHolder) this.task).bridge;
                String str = SdkBridge.logTag;
                boolean ready;
                synchronized (bridge) {
                    ready = CacheProvider.getInstance().isReady();
                }
                if (ready) {
                    SdkBridge.notifyInitResult(((SessionHolder) this.task).bridge);
                }
                return;
            }
            default: {
                ConnectivityReceiver receiver = ((ReceiverTask) this.task).receiver;
                String tag = ConnectivityReceiver.TAG;
                synchronized (receiver) {
                    receiver.isRegistered = true;
                }
                ConnectivityReceiver current = ((ReceiverTask) this.task).receiver;
                HashSet observers;
                synchronized (current) {
                    observers = new HashSet<>(current.listeners);
                }
                for (AdCallback observer : (HashSet<AdCallback>) observers) {
                    observer.onComplete();
                }
                return;
            }
        }
    }
}
