/*
 * A Function0 whose invoke runs one of four actions chosen by kind, each of which casts source to
 * its own type. Kind 0 reports ad revenue from an AdInfo2 to AppsFlyer; kind 1 returns Xn.a of the
 * source; kind 2 returns a log message for a DelegateAd; any other kind closes a
 * GiphySearchPanel's search board. The source must match the kind, or the cast throws
 * ClassCastException.
 */
package tracking;

import android.util.Log;

import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.inmobi.media.Xn;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ad.telemetry.AdInfo2;
import app.ad.DelegateAd;
import app.keyboard.ui.KeyboardLayoutHelper;
import panel.key.ModuleKey;
import com.bralerix.giphy.keyboard.search.GiphySearchPanel;

public final class RevenueReportTask implements Function0 {

    public final int kind;
    public final Object source;

    public RevenueReportTask(Object reporter, int kind) {
        this.kind = kind;
        this.source = reporter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AdInfo2 adInfo = (AdInfo2) source;
                String networkName = adInfo.getNetworkName();
                MediationNetwork afNetwork;
                // A null network name and a null ad unit ID both become empty strings before they
                // reach AppsFlyer.
                if (networkName == null) {
                    networkName = "";
                }
                // The ad source name selects the AppsFlyer mediation network. An unrecognized name
                // such as "Other" logs a warning and falls back to CUSTOM_MEDIATION. A null source
                // name makes this String switch throw NullPointerException.
                switch (adInfo.getAdSource()) {
                    case "MAX":
                        afNetwork = MediationNetwork.APPLOVIN_MAX;
                        break;
                    case "TopOn":
                        afNetwork = MediationNetwork.TOPON_PTE;
                        break;
                    case "TradPlus":
                        afNetwork = MediationNetwork.TRADPLUS;
                        break;
                    case "AdMob":
                        afNetwork = MediationNetwork.GOOGLE_ADMOB;
                        break;
                    default:
                        Log.w("AppsFlyerReporter", "revenueAdReport: unknown adSource: " + adInfo.getAdSource());
                        afNetwork = MediationNetwork.CUSTOM_MEDIATION;
                        break;
                }
                AFAdRevenueData adRevenue = new AFAdRevenueData(networkName, afNetwork, adInfo.getCurrency(), adInfo.getRevenue());
                HashMap<String, Object> extra = new HashMap<>();
                String adUnit = adInfo.getAdUnitId();
                if (adUnit == null) {
                    adUnit = "";
                }
                extra.put("ad_unit", adUnit);
                extra.put("ad_type", adInfo.getFormatLabel());
                AppsFlyerLib.getInstance().logAdRevenue(adRevenue, extra);
                return Unit.INSTANCE;
            case 1:
                return Xn.a((Xn) source);
            case 2:
                DelegateAd delegate = (DelegateAd)this.source;
                // Produces the delegate's tag, followed by " show ad from ", followed by the value
                // returned by getOid on the wrapped delegate.
                return delegate.tag + " show ad from " + delegate.delegate.getOid();
            default:
                GiphySearchPanel view = (GiphySearchPanel) source;
                // Dispatches the search board key and clears isShowing. It then opens the emoji
                // board, unless clickType is 1.
                KeyboardLayoutHelper.dispatchToPanel(ModuleKey.SEARCH_BOARD);
                view.isShowing = false;
                if (view.clickType != 1) {
                    KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_EMOJI, null);
                }
                return Unit.INSTANCE;
        }
    }

}
