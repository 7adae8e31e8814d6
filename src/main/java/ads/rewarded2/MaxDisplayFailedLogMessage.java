/*
 * Builds a log line only when invoked, with the format chosen by kind: kind 0 names the rewarded
 * listener's oid, a Max display failure and its error description, and any other kind defers to
 * EmbeddedAd's resume message.
 */
package ads.rewarded2;

import com.applovin.mediation.MaxError;

import kotlin.jvm.functions.Function0;

import ads.mediation.util.AdDescriptionsKt;
import ads.model.EmbeddedAd;
import ads.state.LocalParams;

public final class MaxDisplayFailedLogMessage implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MaxDisplayFailedLogMessage(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // first and second are cast to match the kind, so a mismatched pair throws
        // ClassCastException at invoke time, not at construction.
        switch (this.kind) {
            case 0:
                return ((BaseRewardedListener) this.first).getOid() + " Max, onAdDisplayFailed, " + AdDescriptionsKt.describeError((MaxError) this.second);
            default:
                return EmbeddedAd.resumeLogMessage((EmbeddedAd) this.first, (LocalParams) this.second);
        }
    }
}
