package ads.bridge;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class FiveAdHolder extends AbstractBridge {
    public static final String FN_FIVE_AD_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_VIEW_EVENT_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_FIVE_AD_SET_LOAD_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_FIVE_AD_TAG_READER = StringFog.decrypt("", "");
    public static final String FN_SLOT_ID_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_FIVE_AD_SINGLETON_READER = StringFog.decrypt("", "");
    public static final String FN_FIVE_AD_APP_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_CREATIVE_TYPE_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_FIVE_AD_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String FN_ADVERTISER_NAME_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FIVE_AD_INTERFACE_KEY = StringFog.decrypt("", "");
    public static final String FIVE_AD_VIEW_EVENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String FIVE_AD_LOAD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String FIVE_AD_KEY = StringFog.decrypt("", "");
    public static final String FIVE_AD_CONFIG_KEY = StringFog.decrypt("", "");
    public static final String FIVE_AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String FIVE_AD_CUSTOM_LAYOUT_KEY = StringFog.decrypt("", "");

    public FiveAdHolder(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_FIVE_AD_LISTENER_FUNCTION, new FiveAdListenerFunction(this));
        functions.put(FN_VIEW_EVENT_LISTENER_SETTER, new ViewEventListenerSetter(this));
        functions.put(FN_FIVE_AD_SET_LOAD_LISTENER_FUNCTION, new FiveAdSetLoadListenerFunction(this));
        functions.put(FN_FIVE_AD_TAG_READER, new FiveAdTagReader(this));
        functions.put(FN_SLOT_ID_EXTRACTOR, new SlotIdExtractor(this));
        functions.put(FN_FIVE_AD_SINGLETON_READER, new FiveAdSingletonReader(this));
        functions.put(FN_FIVE_AD_APP_ID_FUNCTION, new FiveAdAppIdFunction(this));
        functions.put(FN_CREATIVE_TYPE_EXTRACTOR, new CreativeTypeExtractor(this));
        functions.put(FN_FIVE_AD_LISTENER_SETTER, new FiveAdListenerSetter(this));
        functions.put(FN_ADVERTISER_NAME_EXTRACTOR, new AdvertiserNameExtractor(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(FIVE_AD_INTERFACE_KEY)) {
            return FiveAdInterface.class;
        }
        if (name.equals(FIVE_AD_VIEW_EVENT_LISTENER_KEY)) {
            return FiveAdViewEventListener.class;
        }
        if (name.equals(FIVE_AD_LOAD_LISTENER_KEY)) {
            return FiveAdLoadListener.class;
        }
        if (name.equals(FIVE_AD_KEY)) {
            return FiveAd.class;
        }
        if (name.equals(FIVE_AD_CONFIG_KEY)) {
            return FiveAdConfig.class;
        }
        if (name.equals(FIVE_AD_LISTENER_KEY)) {
            return FiveAdListener.class;
        }
        if (name.equals(FIVE_AD_CUSTOM_LAYOUT_KEY)) {
            return FiveAdCustomLayout.class;
        }
        return null;
    }
}
