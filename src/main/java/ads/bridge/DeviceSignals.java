package ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * The hardware {@link SecureConfigLoader} reads: no telephony (code 40), no camera (41), no
 * battery present (42), no Bluetooth (43). Clean when none is seen.
 */
public final class DeviceSignals implements NamedAdSource {

    public final Context context;

    public DeviceSignals(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public ClientInfo getAd() {
        ArrayList<Integer> codes = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            codes.add(40);
        }
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            codes.add(41);
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null && !battery.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true)) {
            codes.add(42);
        }
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            codes.add(43);
        }
        return new ClientInfo(null, null, codes, codes.isEmpty());
    }
}
