/*
 * Builds, only when invoked, a log message saying that the ad container's refresh count has
 * reached its maximum, so the ad is not valid to show.
 */
package ad.view.log;

import com.kk.valtara.ext.view.AdContainerView;

import kotlin.jvm.functions.Function0;

public final class RefreshLimitLogLambda implements Function0 {
    public final AdContainerView adContainerView;
    public final int maxRefreshCount;

    public RefreshLimitLogLambda(AdContainerView adContainerView, int maxRefreshCount) {
        this.adContainerView = adContainerView;
        this.maxRefreshCount = maxRefreshCount;
    }

    @Override
    public final Object invoke() {
        AdContainerView.Companion companion = AdContainerView.Companion;
        // The refresh count is read from the view when the message is built, not when this object
        // is made, so it shows the count at logging time.
        return "AdContainerView isShowValidByAdStyle: refreshCount " + this.adContainerView.getRefreshCount() + " reached maxRefreshCount " + this.maxRefreshCount + ", not valid to show";
    }
}
