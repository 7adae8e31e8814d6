/*
 * Produces a result lazily for three cases selected by kind: a video-start message from
 * TradPlusNativeAdLoader, UnityAdsModule.c with a context and a string, and a show log line for a
 * multi-source ad. The branch chosen decides how the two stored objects are cast.
 */
package com.kk.valtara.tradplus.ad.nativead;

import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.services.core.di.UnityAdsModule;

import app.ad.MultiSourceAd;

import ads.show.ShowParams;

import kotlin.jvm.functions.Function0;

public final class NativeAdLoaderShowFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeAdLoaderShowFunction(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return TradPlusNativeAdLoader.videoStartMessage((TradPlusNativeAdLoader) first, (TPAdInfo) second);
            case 1:
                return UnityAdsModule.c((Context) first, (String) second);
            // Kinds 2 and above reach here; for tag "M" the text is "M StrongShare show ad from "
            // followed by the oids, then ", params: " and the show params.
            default:
                {
                    MultiSourceAd multiSourceAd = (MultiSourceAd) first;
                    return (new StringBuilder()).append(multiSourceAd.tag)
                        .append(" StrongShare show ad from ")
                        .append(multiSourceAd.oids)
                        .append(", params: ")
                        .append((ShowParams) second)
                        .toString();
                }
        }
    }
}
