package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class InstallIdProvider {
    public static final String installIdKey = StringFog.decrypt("", "");

    public static String getOrCreateId(Context context) {
        String androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringFog.decrypt("", ""));
        if (androidId == null) {
            Logger.log(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            SharedPreferences installIdSharedPreferences = context.getSharedPreferences(StringFog.decrypt("", ""), 0);
            String key = installIdKey;
            String androidId2 = installIdSharedPreferences.getString(key, null);
            if (TextUtils.isEmpty(androidId2)) {
                androidId2 = UUID.randomUUID().toString();
                installIdSharedPreferences.edit().putString(key, androidId2).commit();
            }
            return androidId2;
        }
        return androidId;
    }
}
