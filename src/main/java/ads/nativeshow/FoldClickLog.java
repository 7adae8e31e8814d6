/*
 * Lazy log-message supplier: invoke builds a string describing a fold click from the binder, the
 * clicked view and the fold style.
 */
package ads.nativeshow;

import android.view.View;

import com.kk.valtara.config.AdFoldStyle;

import kotlin.jvm.functions.Function0;

public final class FoldClickLog implements Function0 {
    public final NativeAdBinder adShower;
    public final View clickView;
    public final AdFoldStyle foldStyle;

    public FoldClickLog(NativeAdBinder adShower, View clickView, AdFoldStyle adFoldStyle) {
        this.adShower = adShower;
        this.clickView = clickView;
        this.foldStyle = adFoldStyle;
    }

    @Override
    public final Object invoke() {
        // clickCount is read when the message is built, not at construction, so a later invoke
        // shows any clicks counted in between.
        return "NextGenNativeAdShower fold click. clickCount: " + this.adShower.clickCount + ", clickView: " + this.clickView + ", foldStyle: " + this.foldStyle;
    }
}
