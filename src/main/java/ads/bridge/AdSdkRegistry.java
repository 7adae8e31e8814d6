package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;

public final class AdSdkRegistry extends AbstractBridge
{
    public static final String mainHandlerKey;
    public static final String secondaryHandlerKey;
    public static final String tertiaryHandlerKey;
    public static final String presageInterstitialKey;
    public static final String presageInterstitialActivityKey;
    public static final String presageUiInterstitialKey;
    public static final String presageUiInterstitialActivityKey;
    public static final String oguryKey;
    public static final String presageKey;
    public static final String presageSdkKey;
    public static final String presageInterstitialAdKey;
    public static final String presageInterstitialCallbackKey;
    public static final String presageOptinVideoKey;
    public static final String presageOptinVideoCallbackKey;
    public static final String rewardItemKey;
    public static final String adConfigKey;

    static {
        mainHandlerKey = StringFog.decrypt("", "");
        secondaryHandlerKey = StringFog.decrypt("", "");
        tertiaryHandlerKey = StringFog.decrypt("", "");
        presageInterstitialKey = StringFog.decrypt("",
                "");
        presageInterstitialActivityKey = StringFog.decrypt("", "");
        presageUiInterstitialKey = StringFog.decrypt("",
                "");
        presageUiInterstitialActivityKey = StringFog.decrypt("", "");
        oguryKey = StringFog.decrypt("", "");
        presageKey = StringFog.decrypt("", "");
        presageSdkKey = StringFog.decrypt("", "");
        presageInterstitialAdKey = StringFog.decrypt("", "");
        presageInterstitialCallbackKey = StringFog.decrypt("", "");
        presageOptinVideoKey = StringFog.decrypt("", "");
        presageOptinVideoCallbackKey = StringFog.decrypt("", "");
        rewardItemKey = StringFog.decrypt("", "");
        adConfigKey = StringFog.decrypt("", "");
    }

    public AdSdkRegistry(String id) {
        super(id);
    }

    @Override // ads.bridge.Bridge
    public final String computeDefaultName() {
        String displayName = getDisplayName();
        return displayName != null ? displayName.split(StringFog.decrypt("", ""))[0] : null;
    }

    @Override // ads.bridge.Bridge
    public final HashMap createFunctions() {
        HashMap hashMap = new HashMap();
        hashMap.put(mainHandlerKey, new MainSdkHandler(this));
        hashMap.put(secondaryHandlerKey, new SecondaryHandler(this));
        hashMap.put(tertiaryHandlerKey, new TertiaryHandler(this));
        return hashMap;
    }

    @Override // ads.bridge.Bridge
    public final Class loadClass(String str) {
        switch (str.hashCode()) {
            case -2101347995:
                if (str.equals(adConfigKey)) {
                    return AdConfig.class;
                }
                break;
            case -1907784110:
                if (str.equals(presageOptinVideoKey)) {
                    return PresageOptinVideo.class;
                }
                break;
            case -1704786309:
                if (str.equals(presageInterstitialActivityKey)) {
                    return InterstitialActivity.class;
                }
                break;
            case -938422005:
                if (str.equals(presageSdkKey)) {
                    return PresageSdk.class;
                }
                break;
            case -610604286:
                if (str.equals(rewardItemKey)) {
                    return RewardItem.class;
                }
                break;
            case -126768170:
                if (str.equals(presageInterstitialKey)) {
                    return InterstitialActivity.class;
                }
                break;
            case 76142724:
                if (str.equals(oguryKey)) {
                    return Ogury.class;
                }
                break;
            case 698887547:
                if (str.equals(presageInterstitialAdKey)) {
                    return PresageInterstitial.class;
                }
                break;
            case 1067648736:
                if (str.equals(presageInterstitialCallbackKey)) {
                    return PresageInterstitialCallback.class;
                }
                break;
            case 1346371759:
                if (str.equals(presageKey)) {
                    return Presage.class;
                }
                break;
            case 1871097647:
                if (str.equals(presageUiInterstitialActivityKey)) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2109755994:
                if (str.equals(presageUiInterstitialKey)) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2128976055:
                if (str.equals(presageOptinVideoCallbackKey)) {
                    return PresageOptinVideoCallback.class;
                }
                break;
        }
        return null;
    }

    @Override // ads.bridge.Bridge
    public final String getDisplayName() {
        String str = null;
        try {
            return (String) Class.forName(StringFog.decrypt("",
                    "")).getMethod(StringFog.decrypt("",
                    ""), null).invoke(null, null);
        } catch (Exception e) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable th) {
                return str;
            }
        }
    }
}
