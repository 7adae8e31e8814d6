/*
 * Produces the click description only when invoke is called, so the string is built only if a
 * caller asks for it.
 */
package valtara.view;

import android.view.View;

import com.kk.valtara.config.AdFoldStyle;

import kotlin.jvm.functions.Function0;

// Builds the log message for a click on a folded native ad.
public final class FoldClickMessage implements Function0 {

    public final JallevanNativeAdShower shower;
    public final View               clickView;
    public final AdFoldStyle        foldStyle;

    public FoldClickMessage(JallevanNativeAdShower $trackClick, View $clickView, AdFoldStyle $foldStyle) {
        this.shower    = $trackClick;
        this.clickView = $clickView;
        this.foldStyle = $foldStyle;
    }

    @Override
    public final Object invoke() {
        // clickCount is read at invoke time rather than at construction, so it includes any clicks
        // counted since this object was made; the view and the style appear through their
        // toString.
        return "JallevanNativeAdShower fold click. clickCount: " + this.shower.clickCount + ", clickView: " + this.clickView + ", foldStyle: " + this.foldStyle;
    }
}
