/*
 * Builds a log message lazily as a Kotlin Function0, so the string is composed only when invoke is
 * called. Kind 0 reports an embedded ad loaded in real time, and kind 1 delegates to
 * TradPlusNativeAdLoader.loadedMessage. Any other kind describes a MultiSourceAd delegating its
 * load to its oids, with the LoadParams.
 */
package raltetor;

import ads.model.EmbeddedAd;
import ads.request.LoadParams;

import app.ad.MultiSourceAd;

import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdLoader;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class RealTimeLoadLogMessage implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RealTimeLoadLogMessage(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // String concatenation uses the ad's toString and prints "null" for a null ad.
                return ((String) this.first) + " EmbeddedAdRefreshTask: onEmbeddedRealTimeLoaded: ad: " + ((EmbeddedAd) this.second);
            case 1:
                return TradPlusNativeAdLoader.loadedMessage((TradPlusNativeAdLoader) this.first, (TPAdInfo) this.second);
            default:
                MultiSourceAd multiSourceAd = (MultiSourceAd) this.first;
                // oids and params are rendered through their own toString at invoke time.
                return multiSourceAd.prefix + " StrongShare load delegating to " + multiSourceAd.oids + ", params: " + ((LoadParams) this.second);
        }
    }
}
