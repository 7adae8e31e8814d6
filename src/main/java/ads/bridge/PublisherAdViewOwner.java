package ads.bridge;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class PublisherAdViewOwner extends AbstractBridge {
    public static final String FN_PUBLISHER_AD_SIZE_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_NATIVE_APP_INSTALL_IMAGE_HANDLER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_AD_BODY_VIEW_PROVIDER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_CONTENT_MEDIA_VIEW_HANDLER = StringFog.decrypt("", "");
    public static final String FN_AD_VIEW_UNIT_ID_PROVIDER = StringFog.decrypt("", "");
    public static final String PUBLISHER_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_APP_INSTALL_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_CONTENT_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_KEY = StringFog.decrypt("", "");

    public PublisherAdViewOwner(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_PUBLISHER_AD_SIZE_EXTRACTOR, new PublisherAdSizeExtractor(this));
        functions.put(FN_NATIVE_APP_INSTALL_IMAGE_HANDLER, new NativeAppInstallImageHandler(this));
        functions.put(FN_NATIVE_AD_BODY_VIEW_PROVIDER, new NativeAdBodyViewProvider(this));
        functions.put(FN_NATIVE_CONTENT_MEDIA_VIEW_HANDLER, new NativeContentMediaViewHandler(this));
        functions.put(FN_AD_VIEW_UNIT_ID_PROVIDER, new AdViewUnitIdProvider(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(PUBLISHER_AD_VIEW_KEY)) {
            return PublisherAdView.class;
        }
        if (name.equals(NATIVE_APP_INSTALL_AD_VIEW_KEY)) {
            return NativeAppInstallAdView.class;
        }
        if (name.equals(NATIVE_AD_VIEW_KEY)) {
            return NativeAdView.class;
        }
        if (name.equals(NATIVE_CONTENT_AD_VIEW_KEY)) {
            return NativeContentAdView.class;
        }
        if (name.equals(AD_VIEW_KEY)) {
            return AdView.class;
        }
        return null;
    }
}
