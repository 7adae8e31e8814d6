/*
 * Defers one of three actions by kind: an impression message for a native ad loader, a
 * HandleInvocationsFromAdViewer.W call on an ad object, and a log line naming the next oid a
 * multi-source ad tries to load.
 */
package com.kk.valtara.tradplus.ad.nativead;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import app.ad.MultiSourceAd;

import kotlin.jvm.functions.Function0;

public final class NativeAdLoaderViewerFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeAdLoaderViewerFunction(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return TradPlusNativeAdLoader.impressionMessage((TradPlusNativeAdLoader) this.first, (TPAdInfo) this.second);
            case 1:
                {
                    HandleInvocationsFromAdViewer viewer = (HandleInvocationsFromAdViewer) this.first;
                    // The ad object is passed before the viewer, reversing the stored order.
                    return HandleInvocationsFromAdViewer.W((AdObject) this.second, viewer);
                }
            // Any kind other than 0 or 1 gets here; for tag "M" and oid "o2" it yields "M
            // AdSceneStrongShare try load next --- oid: o2 ---".
            default:
                return new StringBuilder().append(((MultiSourceAd) this.first).tag).append(" AdSceneStrongShare try load next --- oid: ").append((String) this.second).append(" ---").toString();
        }
    }
}
