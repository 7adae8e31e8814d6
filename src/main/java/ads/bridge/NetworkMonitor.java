package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.receiver.ConnectivityReceiver;

/**
 * Watches the device's connectivity for the SDK's requests: requests wait on the receiver until the
 * network is up (see {@link AdLoadTask2}); once stopped, no request is sent.
 */
public final class NetworkMonitor {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String CONNECTIVITY_KEY = StringFog.decrypt("", "");

    public final Context context;
    public final ConnectivityReceiver receiver;
    public volatile boolean stopped;

    public NetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
        this.receiver = new ConnectivityReceiver(this.context);
    }
}
