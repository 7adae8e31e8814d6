package ads.bridge;

import android.os.Handler;
import android.os.HandlerThread;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Hands the bridge's ad events on: each event runs on the dispatcher's own thread through the
 * registered {@link JsonCallback}s (which may add to it) and then goes to the event tracker
 * ({@link AdManager}) to be reported; the ad listener hears when an ad shows or closes.
 */
public final class EventDispatcher2 {
    public static final String CALLBACK_AD_OPENED = StringFog.decrypt("", "");
    public static final String CALLBACK_AD_CLICKED = StringFog.decrypt("", "");
    public static final String CALLBACK_AD_LOAD_FAILED = StringFog.decrypt("", "");
    public static final String CALLBACK_AD_LOADED = StringFog.decrypt("", "");
    public static final String CALLBACK_AD_SHOW_FAILED = StringFog.decrypt("", "");
    public static final String CALLBACK_AD_REVENUE = StringFog.decrypt("", "");
    public static final String CALLBACK_AD_REWARDED = StringFog.decrypt("", "");

    public final ScheduledExecutorService executor;
    public final AdManager transport;
    public final Handler handler;
    public final Set<JsonCallback> listeners = Collections.synchronizedSet(new HashSet<JsonCallback>());
    public volatile androidx.appcompat.app.AdQualityAdListener listener;

    public EventDispatcher2(ScheduledExecutorService executor, AdManager transport) {
        this.executor = executor;
        this.transport = transport;
        HandlerThread thread = new HandlerThread(StringFog.decrypt("", "") + EventDispatcher2.class.getSimpleName());
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
