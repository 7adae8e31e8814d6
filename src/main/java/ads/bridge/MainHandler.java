package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The main-thread side of a {@link LocalBroadcastRegistry}: message {@link #MSG_DELIVER} hands the
 * registry's pending intents to each receiver that has a filter for the intent's action.
 */
public final class MainHandler extends Handler {
    public static final int MSG_DELIVER = 1;

    public final LocalBroadcastRegistry registry;

    public MainHandler(LocalBroadcastRegistry registry, Looper looper) {
        super(looper);
        this.registry = registry;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_DELIVER) {
            super.handleMessage(msg);
            return;
        }
        ArrayList intents;
        synchronized (registry.pendingBroadcasts) {
            intents = new ArrayList(registry.pendingBroadcasts);
            registry.pendingBroadcasts.clear();
        }
        HashMap filters;
        synchronized (registry.receiverFilters) {
            filters = new HashMap(registry.receiverFilters);
        }
        for (Object item : intents) {
            if (!registry.enabled || !(item instanceof Intent)) {
                continue;
            }
            Intent intent = (Intent) item;
            for (Object entry : filters.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                for (Object filter : (ArrayList) e.getValue()) {
                    if (intent.getAction() != null && ((IntentFilter) filter).hasAction(intent.getAction())) {
                        ((BroadcastReceiver) e.getKey()).onReceive(registry.context, intent);
                        break;
                    }
                }
            }
        }
    }
}
