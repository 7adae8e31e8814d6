/*
 * Defers three operations picked by kind: a video-end message for a native ad loader with its ad
 * info, a HandleInvocationsFromAdViewer.M call, and a scene-loaded log line for a multi-source ad.
 * Arguments are held untyped and cast at invoke time.
 */
package com.kk.valtara.tradplus.ad.nativead;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import app.ad.MultiSourceAd;

import ad.scene.AdSceneState;

import kotlin.jvm.functions.Function0;

public final class NativeAdLoaderSceneFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeAdLoaderSceneFunction(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return TradPlusNativeAdLoader.videoEndMessage((TradPlusNativeAdLoader) first, (TPAdInfo) second);
            case 1:
                {
                    HandleInvocationsFromAdViewer viewer = (HandleInvocationsFromAdViewer) first;
                    // M takes the ad object first and the viewer second, the reverse of how they
                    // are stored here.
                    return HandleInvocationsFromAdViewer.M((AdObject) second, viewer);
                }
            // Every kind other than 0 and 1 lands here; for tag "M" and state oid "s" the text is
            // "M AdSceneStrongShare onAdSceneLoaded: s".
            default:
                return (new StringBuilder()).append(((MultiSourceAd) first).tag)
                    .append(" AdSceneStrongShare onAdSceneLoaded: ")
                    .append(((AdSceneState) second).getOid())
                    .toString();
        }
    }
}
