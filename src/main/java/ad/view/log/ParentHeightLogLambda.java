/*
 * Builds, only when invoked, a log message giving the parent height that the ad container has set.
 */
package ad.view.log;

import com.kk.valtara.ext.view.AdContainerView;

import kotlin.jvm.functions.Function0;

public final class ParentHeightLogLambda implements Function0 {
    public final int parentHeight;

    public ParentHeightLogLambda(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    @Override
    public final Object invoke() {
        AdContainerView.Companion companion = AdContainerView.Companion;
        // For 480 the message ends "set parent height to 480".
        return "AdContainerView setParentHeightForApplovin, set parent height to " + this.parentHeight;
    }
}
