/*
 * Produces one of two log strings on invoke. Kind 0 asks TradPlusAppOpenAd for the load-failed
 * message, and any other kind prints an oid list together with a config map.
 */
package com.kk.valtara.tradplus.ad.appopen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class AppOpenConfigLogger implements Function0 {
    public final int kind;
    public final Object payload;
    public final Serializable detail;

    /**
     * The constructor takes detail before payload, the reverse of the field order. For kind 0,
     * detail is the String and payload is the ad.
     */
    public AppOpenConfigLogger(int kind, Serializable detail, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TradPlusAppOpenAd.loadFailedMessage((TradPlusAppOpenAd) this.payload, (String) this.detail);
            default:
                // These casts need exactly an ArrayList and a LinkedHashMap; another List or Map
                // type throws here.
                ArrayList arrayList = (ArrayList) this.payload;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.detail;
                return "AdConverter, getInterRestrictResult: oidList: " + arrayList + ", configMap: " + linkedHashMap;
        }
    }
}
