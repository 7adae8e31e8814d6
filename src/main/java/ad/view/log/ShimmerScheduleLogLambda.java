/*
 * Builds, only when invoked, a log message saying that the ad container's show-shimmer step has
 * scheduled the shimmer after the stored delay.
 */
package ad.view.log;

import com.kk.valtara.ext.view.AdContainerView;

import kotlin.jvm.functions.Function0;

public final class ShimmerScheduleLogLambda implements Function0 {
    public final long shimmerDelayMs;

    public ShimmerScheduleLogLambda(long shimmerDelayMs) {
        this.shimmerDelayMs = shimmerDelayMs;
    }

    @Override
    public final Object invoke() {
        AdContainerView.Companion companion = AdContainerView.Companion;
        // The prefix builder, the delay in milliseconds and the "ms" suffix go to a helper, and
        // the helper's return value is the message.
        return android.support.v4.media.session.NumberSuffixAppender.c(new StringBuilder("AdContainerView onShowShimmerView: schedule shimmer after "),
                this.shimmerDelayMs, "ms");
    }
}
