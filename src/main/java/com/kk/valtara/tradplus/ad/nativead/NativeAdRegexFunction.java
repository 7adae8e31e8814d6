/*
 * Bundles six deferred operations behind one Function0, chosen by kind: an impression message,
 * x$e$a$a.a on two Function0 values, a viewer call, a Regex call on a string, an r.a call with a
 * context, and a log line about a capped loader's strategy. The three-argument constructor serves
 * every kind, while the regex-and-string constructor always sets kind 3 and stores the values
 * where that branch reads them.
 */
package com.kk.valtara.tradplus.ad.nativead;

import android.content.Context;

import app.adloading.CappedAdLoader;

import com.kk.valtara.config.AdUnit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x$e$a$a;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class NativeAdRegexFunction implements Function0 { public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        // The fields are copied to locals once, so every branch casts the same two values.
        Object second = this.second;
        Object first = this.first;
        switch(kind) {
            case 0:
                return TradPlusNativeAd.onAdImpressionMessage((String)first, (TPAdInfo)second);
            case 1:
                return x$e$a$a.a((Function0)first, (Function0)second);
            case 2:
                {
                    HandleInvocationsFromAdViewer viewer = (HandleInvocationsFromAdViewer)first;
                    return HandleInvocationsFromAdViewer.t((AdObject)second, viewer);
                }
            case 3:
                {
                    Regex.Companion companion = Regex.Companion;
                    String input = (String)first;
                    // The input string comes from first and the Regex from second, matching the
                    // kind-3 constructor's storage.
                    return ((Regex)second).b(input);
                }
            case 4:
                return com.inmobi.media.r.a((Context)first, (com.inmobi.media.l_2)second);
            // Kinds 5 and up, and negative kinds, fall here; the text joins the loader's tag, its
            // loadAdLevel and the target ad unit, for example "T prepareAdLoaders: Capping
            // LoadStrategy, loadAdLevel: " then the level, ", targetAdUnit: " and the unit.
            default:
                {
                    CappedAdLoader cappedAdLoader = (CappedAdLoader)first;
                    return (new StringBuilder()).append(cappedAdLoader.tag)
                        .append(" prepareAdLoaders: Capping LoadStrategy, loadAdLevel: ")
                        .append(cappedAdLoader.loadAdLevel)
                        .append(", targetAdUnit: ")
                        .append((AdUnit)second)
                        .toString();
                }
        }
    }

    public NativeAdRegexFunction(int n, Object object, Object object2) {
        this.kind = n;
        first = object;
        second = object2;
    }

    /**
     * Storage is swapped relative to the parameter order: the regex goes into second and the
     * string into first.
     */
    public NativeAdRegexFunction(Regex regex, String string) {
        this.kind = 3;
        second = regex;
        first = string;
    }

}
