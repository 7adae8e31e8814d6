/*
 * Lazily produces a string chosen by kind. Kind 0 logs that an embedded ad refresh retry is
 * already scheduled, and 1 delegates to TradPlusNativeAdLoader.lateLoadSuccessMessage. Kinds 2, 3
 * and 4 call ServiceProvider.L0, Ld.c and Xn.h on first. Any other kind prints a CappedAdLoader's
 * prefix with its capping counts.
 */
package raltetor;

import app.ads.LogFormatter;
import app.adloading.CappedAdLoader;

import com.inmobi.media.Ld;
import com.inmobi.media.Xn;
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdLoader;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class RefreshScheduledLogMessage implements Function0 {
    public final int kind;
    public final Object first;

    /**
     * The argument order is the object first and then kind. first must match the cast made by the
     * chosen branch.
     */
    public RefreshScheduledLogMessage(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LogFormatter.concat(new StringBuilder(), (String) this.first, " EmbeddedAdRefreshTask: retry already scheduled, skip");
            case 1:
                return TradPlusNativeAdLoader.lateLoadSuccessMessage((TradPlusNativeAdLoader) this.first);
            case 2:
                return ServiceProvider.L0((ServicesRegistry) this.first);
            case 3:
                return Ld.c((Ld) this.first);
            case 4:
                return Xn.h((Xn) this.first);
            default:
                CappedAdLoader cappedAdLoader = (CappedAdLoader) this.first;
                // cappingCounts is printed through its own toString at invoke time, so the log
                // shows its contents as they are when the message is built.
                return cappedAdLoader.prefix + " setAdUnitCappingSize: cappingMap: " + cappedAdLoader.cappingCounts;
        }
    }
}
