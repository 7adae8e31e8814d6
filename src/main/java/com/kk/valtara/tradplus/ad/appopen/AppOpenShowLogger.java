/*
 * Defers one of two texts. Kind 0 delegates to TradPlusAppOpenLoader.loaderLoadedMessage with the
 * loader and ad info. Any other kind builds an onAdShowed line from a prefix string and a
 * LifecycleAdListener tag.
 */
package com.kk.valtara.tradplus.ad.appopen;

import com.tradplus.ads.base.bean.TPAdInfo;

import taltatec.LifecycleAdListener;

import app.ads.LogFormatter;

import kotlin.jvm.functions.Function0;

public final class AppOpenShowLogger implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object lifecycleOwner;

    public AppOpenShowLogger(int kind, Object owner, Object lifecycleOwner) {
        this.kind = kind;
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusAppOpenLoader.loaderLoadedMessage((TradPlusAppOpenLoader) this.owner, (TPAdInfo) this.lifecycleOwner);
            default:
                // The owner string and one space form the prefix handed to LogFormatter.concat,
                // followed by the listener tag and the " onAdShowed:" suffix.
                StringBuilder sb = new StringBuilder();
                sb.append((String) this.owner);
                sb.append(' ');
                return LogFormatter.concat(sb, ((LifecycleAdListener) this.lifecycleOwner).tag, " onAdShowed:");
        }
    }
}
