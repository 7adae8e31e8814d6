/*
 * Builds, only when invoked, a log message reporting whether the ad container found a shimmer
 * view.
 */
package ad.view.log;

import com.kk.valtara.ext.view.AdContainerView;

import kotlin.jvm.functions.Function0;

public final class ShimmerExistsLogLambda implements Function0 {
    public final boolean shimmerExists;

    public ShimmerExistsLogLambda(boolean shimmerExists) {
        this.shimmerExists = shimmerExists;
    }

    @Override
    public final Object invoke() {
        AdContainerView.Companion companion = AdContainerView.Companion;
        // For true the message reads "AdContainerView isExistsShimmerView: true".
        return "AdContainerView isExistsShimmerView: " + this.shimmerExists;
    }
}
