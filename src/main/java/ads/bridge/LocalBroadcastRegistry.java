package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LocalBroadcastRegistry {
    public static final String TAG = StringFog.decrypt("", "");
    public static LocalBroadcastRegistry instance;
    public final Context context;
    public boolean enabled = true;

    public final ArrayList pendingBroadcasts = new ArrayList<>();
    public final HashMap receiverFilters = new HashMap<>();
    public final HashMap actionReceivers = new HashMap<>();
    public static final Object LOCK = new Object();

    public static LocalBroadcastRegistry getInstance(Context context) {
        LocalBroadcastRegistry localbroadcastregistry2;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LocalBroadcastRegistry(context.getApplicationContext());
            }
            localbroadcastregistry2 = instance;
        }
        return localbroadcastregistry2;
    }

    public LocalBroadcastRegistry(Context context) {
        this.context = context;
        new MainHandler(this, context.getMainLooper());
    }

    public final synchronized void shutdown() {
        enabled = false;
        synchronized (receiverFilters) {
            for (Iterator iterator = new HashMap<>(receiverFilters).keySet().iterator(); iterator.hasNext();) {
                BroadcastReceiver receiver = (BroadcastReceiver) iterator.next();
                unregisterReceiver(receiver);
            }
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receiverFilters) {
            ArrayList arrayList = (ArrayList) receiverFilters.remove(receiver);
            if (arrayList != null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    IntentFilter filter = (IntentFilter) arrayList.get(i);
                    for (int k = 0; k < filter.countActions(); k++) {
                        String action = filter.getAction(k);
                        ArrayList arrayList1 = (ArrayList) actionReceivers.get(action);
                        if (arrayList1 != null) {
                            // Any remaining entry for the action ends the removal with an exception.
                            if (arrayList1.size() > 0) {
                                if (arrayList1.get(0) == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            }
                            if (arrayList1.size() <= 0) {
                                actionReceivers.remove(action);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
