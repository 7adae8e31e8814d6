/*
 * Defers four results by kind: a view message for a native render, b_2.b with an AdViewScope and a
 * Function0, a HandleInvocationsFromAdViewer.A call on an ad object, and a log line for a
 * show-failure event caught by a delegate listener. Both stored values are cast in the branch that
 * runs.
 */
package com.kk.valtara.tradplus.ad.nativead;

import android.view.View;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

import ad.scene.AdPlacement;

import adview.AdViewScope;

public final class NativeRenderFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeRenderFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return TradPlusNativeRender.viewMessage((TradPlusNativeRender) first, (View) second);
            case 1:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2.b((AdViewScope) first,
                        (Function0) second);
            case 2:
                {
                    HandleInvocationsFromAdViewer viewer = (HandleInvocationsFromAdViewer) first;
                    // A takes the ad object before the viewer, reversing the stored order.
                    return HandleInvocationsFromAdViewer.A((AdObject) second, viewer);
                }
            // Kinds 3 and up reach here; for placement oid "p" and delegate oid "d" the text
            // starts "p SceneAbstract dispatchAdFailedToShow:" and ends "delegateOid: d".
            default:
                return (new StringBuilder()).append(((AdPlacement) first).oid)
                    .append(" SceneAbstract dispatchAdFailedToShow: ad failed to show event intercepted by delegateOid listener, skipping global dispatch, delegateOid: ")
                    .append((String) second)
                    .toString();
        }
    }
}
