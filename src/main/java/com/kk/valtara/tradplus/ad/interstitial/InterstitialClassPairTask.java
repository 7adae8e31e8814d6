/*
 * Switches on kind at invoke time between two unrelated jobs over the same two Object slots; kind
 * 0 calls TradPlusInterstitialLoader.failedMessage with owner as the loader and second as a
 * String.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import registry.AdTypeKey;

import kotlin.Pair;
import kotlin.collections.t_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class InterstitialClassPairTask implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object second;

    public InterstitialClassPairTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                return TradPlusInterstitialLoader.failedMessage((TradPlusInterstitialLoader) obj, (String) obj2);
            // Any kind other than 0 expects owner to be an AdTypeKeyEntry and second a KClass,
            // pairs them and returns the result of t_2.c on that Pair; mismatched types throw
            // ClassCastException here, not at construction.
            default:
                AdTypeKey.AdTypeKeyEntry adTypeKeyEntry = (AdTypeKey.AdTypeKeyEntry) obj;
                return t_2.c(new Pair<>(adTypeKeyEntry, (KClass) obj2));
        }
    }
}
