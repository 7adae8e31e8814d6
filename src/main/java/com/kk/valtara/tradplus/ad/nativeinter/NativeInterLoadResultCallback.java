/*
 * Dispatches by kind to one of three static calls over two captured objects and returns the
 * result. Kind 0 returns TradPlusNativeInterAd.buildAdClickedMessage for a delegate oid and ad
 * info. Kind 1 forwards a LegacyLoadUseCase and a load failure to LegacyLoadUseCase.a. Any other
 * kind forwards to c_2.a.
 */
package com.kk.valtara.tradplus.ad.nativeinter;

import com.inmobi.media.V5;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.unity3d.ads.core.data.model.LoadResult;
import com.unity3d.ads.core.domain.LegacyLoadUseCase;

import kotlin.jvm.functions.Function0;

public final class NativeInterLoadResultCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeInterLoadResultCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        // Every kind above 1, and every negative kind, reaches the default branch.
        switch (kind) {
            case 0:
                return TradPlusNativeInterAd.buildAdClickedMessage((String) first, (TPAdInfo) second);
            case 1:
                return LegacyLoadUseCase.a((LegacyLoadUseCase) first, (LoadResult.Failure) second);
            default:
                return com.inmobi.media.c_2.a((com.inmobi.media.c_2) first, (V5) second);
        }
    }
}
