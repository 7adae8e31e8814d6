/*
 * Lazily produces a string chosen by kind. Kind 0 logs that the activity was unavailable and a
 * retry is scheduled, and 1 returns Xn.i for an Xn. Kind 2 logs that a CappedAdLoader skipped
 * loading because a load is in progress. Any other kind names the oid of the delegate that a
 * DelegateAd shows from.
 */
package raltetor;

import app.ad.DelegateAd;
import app.ads.LogFormatter;
import app.adloading.CappedAdLoader;

import com.inmobi.media.Xn;

import kotlin.jvm.functions.Function0;

public final class RefreshUnavailableLogMessage implements Function0 {
    public final int kind;
    public final Object first;

    public RefreshUnavailableLogMessage(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LogFormatter.concat(new StringBuilder(), (String) this.first, " EmbeddedAdRefreshTask: activity unavailable (null/finishing/destroyed), schedule retry");
            case 1:
                return Xn.i((Xn) this.first);
            case 2:
                return LogFormatter.concat(new StringBuilder(), ((CappedAdLoader) this.first).getOid(), " prepareAdLoaders: is loading, load skipped");
            default:
                DelegateAd delegateAd = (DelegateAd) this.first;
                // delegate must be non-null when invoke runs, or getOid throws
                // NullPointerException.
                return delegateAd.prefix + " show ad from " + delegateAd.delegate.getOid();
        }
    }
}
