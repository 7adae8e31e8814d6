package ads.bridge;

import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.response.AdParams;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class MediaFileHelper extends AbstractBridge {
    public static final String FN_VIDEO_URLS_ACCESSOR = StringFog.decrypt("", "");
    public static final String FN_STRING_FIELD_ACCESSOR = StringFog.decrypt("", "");
    public static final String AD_PARAMS_KEY = StringFog.decrypt("", "");
    public static final String AD_DATA_KEY = StringFog.decrypt("", "");

    public MediaFileHelper(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_VIDEO_URLS_ACCESSOR, new VideoUrlsAccessor(this));
        functions.put(FN_STRING_FIELD_ACCESSOR, new StringFieldAccessor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(AD_PARAMS_KEY)) {
            return AdParams.class;
        }
        if (name.equals(AD_DATA_KEY)) {
            return AdData.class;
        }
        return null;
    }
}
