package ads.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AppVersionHelper {

    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String KEY_PACKAGE = StringFog.decrypt("", "");
    public static final String KEY_VERSION = StringFog.decrypt("", "");
    public static final String KEY_BUILD = StringFog.decrypt("", "");
    public static final String KEY_INSTALLER = StringFog.decrypt("", "");
    public static final String KEY_SDK = StringFog.decrypt("", "");
    public static final String KEY_PLATFORM = StringFog.decrypt("", "");
    public static final String KEY_DEVICE = StringFog.decrypt("", "");
    public static final String KEY_LOCALE = StringFog.decrypt("", "");
    public static final String appNameKey = StringFog.decrypt("", "");
    /** The app frameworks the device report names (the first whose class is present). */
    public static final String primaryFramework = StringFog.decrypt("", "");
    public static final String secondaryFramework = StringFog.decrypt("", "");
    public static final String defaultFramework = StringFog.decrypt("", "");

    public static String getAppVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            StringUtils.appendPieces("", "", packageName, builder);
            String msg = builder.append(StringFog.decrypt("", ""))
                    .append(e.getLocalizedMessage()).toString();
            Logger.error(LOG_TAG, msg);
            versionName = null;
        }

        return versionName;
    }
}
