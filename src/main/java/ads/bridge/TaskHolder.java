package ads.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.receiver.ConnectivityReceiver;

/**
 * A connectivity change the receiver heard: when the network is up the waiting requests run (see
 * {@link ReceiverTask}); when it is down the receiver counts as not connected until the next change.
 */
public final class TaskHolder extends BaseTask2 {
    public final ConnectivityReceiver receiver;
    public final Intent intent;
    public final Context context;

    public TaskHolder(ConnectivityReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        if (ConnectivityReceiver.isConnected(receiver, context)) {
            TaskRunner.execute(new ReceiverTask(receiver));
        } else {
            synchronized (receiver) {
                receiver.isRegistered = false;
            }
        }
    }
}
