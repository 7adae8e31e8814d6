package ads.bridge;

import android.content.Context;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * The system settings {@link SecureConfigLoader} reads: developer options on (code 30), USB
 * debugging on (31), automatic time off (32). Clean when none is seen.
 */
public final class SystemSignals implements NamedAdSource {

    public final Context context;

    public SystemSignals(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public ClientInfo getAd() {
        ArrayList<Integer> codes = new ArrayList<>();
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            codes.add(30);
        }
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0) {
            codes.add(31);
        }
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1) == 0) {
            codes.add(32);
        }
        return new ClientInfo(null, null, codes, codes.isEmpty());
    }
}
