/*
 * Builds, only when invoked, a log message giving the old and new measured heights of the ad
 * container.
 */
package ad.view.log;

import com.kk.valtara.ext.view.AdContainerView;

import kotlin.jvm.functions.Function0;

public final class MeasureHeightLogLambda implements Function0 {
    public final int fromHeight;
    public final int toHeight;

    public MeasureHeightLogLambda(int fromHeight, int toHeight) {
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    public final Object invoke() {
        AdContainerView.Companion companion = AdContainerView.Companion;
        // For heights 0 and 250 the message ends "set measured height from 0 to 250".
        return "AdContainerView onMeasure, set measured height from " + this.fromHeight + " to " + this.toHeight;
    }
}
