package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * Builds AdQuality custom mediation revenue payloads.
 */
public final class AdQualityRevenueReporter {

    public static final String NAME = StringFog.decrypt("", "");

    public final SdkBridge config;

    public boolean enabled;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdQualityRevenueReporter(SdkBridge config) {
        this.config = config;
        TaskOwner listener = new TaskOwner(this);
        ActivityHolder holder = ActivityHolder.getInstance();
        synchronized (holder) {
            holder.activities.add(listener);
        }
    }

    public static String networkName(ISAdQualityMediationNetwork network) {
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.HELIUM) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.MAX) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.UNITY) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.OTHER) {
            return StringFog.decrypt("", "");
        }
        return "";
    }

    public static JSONObject buildPayload(AdQualityRevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        reporter.getClass();
        BridgeEventHandler inner = new BridgeEventHandler();
        inner.verbose = true;
        inner.sampleRate = revenue.getRevenue();
        inner.sessionId = networkName(revenue.getMediationNetwork());
        inner.label = revenue.getPlacement();
        String customData = revenue.getCustomData();
        JSONObject extras = null;
        if (customData != null && !customData.isEmpty()) {
            try {
                extras = new JSONObject(customData);
            } catch (org.json.JSONException e) {
                extras = null;
            }
        }
        inner.extras = extras;
        return inner.buildPayload();
    }
}
