// Stand-in for com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory of Play Core's HSDP
// library (not served here): the factory whose creation lambda app.zenvitra's DeepLinkServiceSupplier
// hands out. Without the HSDP library there is no deep-link service to bind, so none is created.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    private HsdpDeepLinkServiceFactory() {}

    /** The service the factory would create for the context; there is none here. */
    public static Object _lambda$createInternal$1(Context context) {
        return null;
    }
}
