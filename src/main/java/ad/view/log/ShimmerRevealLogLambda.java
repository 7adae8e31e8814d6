/*
 * Builds, only when invoked, a log message saying that the ad container will schedule a shimmer
 * reveal after the stored delay.
 */
package ad.view.log;

import com.kk.valtara.ext.view.AdContainerView;

import kotlin.jvm.functions.Function0;

public final class ShimmerRevealLogLambda implements Function0 {
    public final long revealDelayMs;

    public ShimmerRevealLogLambda(long revealDelayMs) {
        this.revealDelayMs = revealDelayMs;
    }

    @Override
    public final Object invoke() {
        AdContainerView.Companion companion = AdContainerView.Companion;
        // The prefix builder, the delay and the "ms" suffix go to a helper, and the helper's
        // return value is the message.
        return android.support.v4.media.session.NumberSuffixAppender.c(new StringBuilder("AdContainerView scheduleShimmerReveal after "),
                this.revealDelayMs, "ms");
    }
}
