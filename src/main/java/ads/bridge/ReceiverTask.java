package ads.bridge;

import com.ironsource.adqualitysdk.sdk.receiver.ConnectivityReceiver;

/** The network is up: marks the receiver connected and runs the requests that waited for it. */
public final class ReceiverTask extends BaseTask2 {
    public final ConnectivityReceiver receiver;

    public ReceiverTask(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        new SessionTask(this, 1).run();
    }
}
