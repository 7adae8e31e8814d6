/*
 * Produces one of four values by kind from a single stored object: a media-replace message for a
 * native render, the result of Oa.a, the app exchange type kept in a dialog's arguments, and a new
 * ConfiguredClient built from a client config.
 */
package com.kk.valtara.tradplus.ad.nativead;

import android.os.Bundle;

import app.exchange.AppExchangeDialog;

import client.ClientConfig;

import com.inmobi.media.Oa;
import com.bralerix.ui.dialog.appexchange.AppExchangeType;

import network.ConfiguredClient;

import kotlin.jvm.functions.Function0;

public final class NativeRenderBundleFunction implements Function0 { public final int kind;
    public final Object first;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return TradPlusNativeRender.mediaReplaceMessage((TradPlusNativeRender) first);
            }
            case 1: {
                return Oa.a((Oa) first);
            }
            case 2: {
                // getArguments returns null when no arguments were set on the dialog, so the
                // lookup below checks for it.
                Bundle bundle = ((AppExchangeDialog) first).getArguments();
                AppExchangeType type = null;
                AppExchangeType parcelable;
                if (bundle != null) {
                    parcelable = (AppExchangeType) bundle.getParcelable("app_exchange_type");
                } else {
                    parcelable = null;
                }
                // Both a missing bundle and a missing "app_exchange_type" entry yield null, since
                // type is never assigned.
                return parcelable != null ? parcelable : type;
            }
            default: {
                // Kinds 3 and up build a new client on every invoke; nothing is cached.
                return new ConfiguredClient((ClientConfig) first);
            }
        }
    }

    public NativeRenderBundleFunction(Object object, int n) {
        this.kind = n;
        first = object;
    }

}
