/*
 * Switches on kind at invoke: kind 0 returns TradPlusInterstitial.failedMessage for an
 * interstitial and name, and other kinds open a connection from owner under name. The constructor
 * takes owner before name.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import db.sqlite.SQLiteConnection;
import db.sqlite.SqliteExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class InterstitialStateTask implements Function0 {
    public final int kind;
    public final String name;
    public final Object owner;

    public InterstitialStateTask(int i, Object obj, String str) {
        this.kind = i;
        this.owner = obj;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.name;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                return TradPlusInterstitial.failedMessage((TradPlusInterstitial) obj2, str);
            default:
                // Opens a connection and makes it read-only
                SQLiteConnection inner2 = ((androidx.room.a_2.b_2) obj2).open(str);
                SqliteExtensionsKt.execSQL(inner2, "PRAGMA query_only = 1");
                return inner2;
        }
    }
}
