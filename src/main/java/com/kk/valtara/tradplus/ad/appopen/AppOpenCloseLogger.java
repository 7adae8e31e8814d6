/*
 * Builds one of three log texts, picked by kind, and does nothing until invoke runs. owner and
 * detail are untyped slots whose real types depend on kind. invoke casts them to those types, so a
 * mismatched pair fails with ClassCastException at invoke time, not at construction.
 */
package com.kk.valtara.tradplus.ad.appopen;

import com.tradplus.ads.base.bean.TPAdInfo;

import taltatec.LifecycleAdListener;

import app.ads.LogFormatter;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AppOpenCloseLogger implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object detail;

    public AppOpenCloseLogger(int kind, Object owner, Object detail) {
        this.kind = kind;
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusAppOpenAd.adClosedMessage((TradPlusAppOpenAd) this.owner, (TPAdInfo) this.detail);
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append((String) this.owner);
                sb.append(' ');
                return LogFormatter.concat(sb, ((LifecycleAdListener) this.detail).tag, " onAdClosed:");
            // Every kind other than 0 or 1 lands here. For example, owner "Foo" and detail [a, b]
            // give "Foo adChains config error: [a, b] not available, skipped".
            default:
                return ((String) this.owner) + " adChains config error: " + ((List) this.detail) + " not available, skipped";
        }
    }
}
