package ads.bridge;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Gives the SDK the device's advertising identifier (see {@link SdkConfig#initIdentifier()}), read
 * through Google Play services from the context the SDK was started with.
 */
public final class ThemeActionListener {
    public static final String TAG = StringFog.decrypt("", "");

    public final SdkInitTask task;

    public ThemeActionListener(SdkInitTask task) {
        this.task = task;
    }

    /** The advertising id and whether ad tracking is limited, or null where Play services cannot tell. */
    public final IdentifierInfo getIdentifier() {
        Context context = task.application.getApplicationContext();
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info == null || info.getId() == null) {
                return null;
            }
            return new IdentifierInfo(info.getId(), info.isLimitAdTrackingEnabled());
        } catch (Throwable e) {
            Logger.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            return null;
        }
    }
}
