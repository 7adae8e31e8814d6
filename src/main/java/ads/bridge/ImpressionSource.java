package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class ImpressionSource extends AbstractBridge {
    public static final String FN_PLACEMENT_NAME_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_LEVEL_PLAY_NATIVE_AD_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_BANNER_PLACEMENT_NAME_GETTER = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_LISTENER_REGISTRAR = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_LISTENER_REMOVER2 = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_DATA_READER = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_LISTENER_REMOVER = StringFog.decrypt("", "");
    public static final String FN_ADD_IMPRESSION_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_SERVER_DATA_EXTRACTOR = StringFog.decrypt("", "");
    public static final String PLACEMENT_KEY = StringFog.decrypt("", "");
    public static final String LEVEL_PLAY_NATIVE_AD_KEY = StringFog.decrypt("", "");
    public static final String LEVEL_PLAY_NATIVE_AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String IRON_SOURCE_BANNER_LAYOUT_KEY = StringFog.decrypt("", "");
    public static final String IRON_SOURCE_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_KEY = StringFog.decrypt("", "");
    public static final String LEVEL_PLAY_KEY = StringFog.decrypt("", "");
    public static final String LEVEL_PLAY_IMPRESSION_DATA_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String AD_DATA_KEY = StringFog.decrypt("", "");

    public ImpressionSource(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_PLACEMENT_NAME_EXTRACTOR, new PlacementNameExtractor(this));
        functions.put(FN_LEVEL_PLAY_NATIVE_AD_LISTENER_SETTER, new LevelPlayNativeAdListenerSetter(this));
        functions.put(FN_BANNER_PLACEMENT_NAME_GETTER, new BannerPlacementNameGetter(this));
        functions.put(FN_IMPRESSION_LISTENER_REGISTRAR, new ImpressionListenerRegistrar(this));
        functions.put(FN_IMPRESSION_LISTENER_REMOVER2, new ImpressionListenerRemover2(this));
        functions.put(FN_IMPRESSION_DATA_READER, new ImpressionDataReader(this));
        functions.put(FN_IMPRESSION_LISTENER_REMOVER, new ImpressionListenerRemover(this));
        functions.put(FN_ADD_IMPRESSION_LISTENER_FUNCTION, new AddImpressionListenerFunction(this));
        functions.put(FN_SERVER_DATA_EXTRACTOR, new ServerDataExtractor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(PLACEMENT_KEY)) {
            return Placement.class;
        }
        if (name.equals(LEVEL_PLAY_NATIVE_AD_KEY)) {
            return LevelPlayNativeAd.class;
        }
        if (name.equals(LEVEL_PLAY_NATIVE_AD_LISTENER_KEY)) {
            return LevelPlayNativeAdListener.class;
        }
        if (name.equals(IRON_SOURCE_BANNER_LAYOUT_KEY)) {
            return IronSourceBannerLayout.class;
        }
        if (name.equals(IRON_SOURCE_KEY)) {
            return IronSource.class;
        }
        if (name.equals(IMPRESSION_DATA_LISTENER_KEY)) {
            return ImpressionDataListener.class;
        }
        if (name.equals(IMPRESSION_DATA_KEY)) {
            return ImpressionData.class;
        }
        if (name.equals(LEVEL_PLAY_KEY)) {
            return LevelPlay.class;
        }
        if (name.equals(LEVEL_PLAY_IMPRESSION_DATA_LISTENER_KEY)) {
            return LevelPlayImpressionDataListener.class;
        }
        if (name.equals(AD_DATA_KEY)) {
            return AdData.class;
        }
        return null;
    }
}
