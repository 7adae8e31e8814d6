/*
 * Builds, only when invoked, a log message reporting whether an ACTION_UP touch fell inside the ad
 * container's bounds.
 */
package ad.view.log;

import com.kk.valtara.ext.view.AdContainerView;

import kotlin.jvm.functions.Function0;

public final class TouchUpLogLambda implements Function0 {
    public final boolean inBounds;

    public TouchUpLogLambda(boolean inBounds) {
        this.inBounds = inBounds;
    }

    @Override
    public final Object invoke() {
        AdContainerView.Companion companion = AdContainerView.Companion;
        // For false the message ends "ACTION_UP inBounds: (false)".
        return "AdContainerView dispatchTouchEvent: ACTION_UP inBounds: (" + this.inBounds + ")";
    }
}
