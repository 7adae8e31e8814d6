package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The analytics section of the remote settings; {@link #KEY_PRIMARY} and {@link #KEY_SECONDARY}
 * name the values the timed reports copy from it.
 */
public final class StringKeys extends BaseProvider {
    public static final String KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String KEY_SECONDARY = StringFog.decrypt("", "");
}
