package com.kk.valtara.tradplus.ad.nativeinter;

import androidx.activity.OnBackPressedCallback;

import com.inmobi.media.di;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function. kind 0 casts the argument to OnBackPressedCallback, and any other kind casts
 * it to String.
 */
public final class NativeInterActivityFunction implements Function1 {
    public final int kind;

    public NativeInterActivityFunction(int kind) {
        this.kind = kind;
    }

    // kind 0: onBackPressedNoOp(backPressCallback)
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return TradPlusNativeInterAdActivity.onBackPressedNoOp((OnBackPressedCallback) obj);
            default:
                return di.a((String) obj);
        }
    }
}
