package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Keeps the events that wait to be uploaded on the device, each under the uploader's tag and the
 * event's id (see {@link EventReportTask}, which stores one, {@link AppendAndSendTask}, which drops
 * it once sent, and {@link ParseTask}, which reads them back).
 */
public final class ConfigInfo {
    public final String tag;
    public final AssetPackStore storage;

    public ConfigInfo(Context context, String tag) {
        this.tag = tag;
        this.storage = new AssetPackStore(context, tag, StringFog.decrypt("", ""));
    }

    /** How the uploader names itself in the log. */
    public static String getDescription(ConfigInfo info) {
        return info == null ? null : info.tag;
    }
}
