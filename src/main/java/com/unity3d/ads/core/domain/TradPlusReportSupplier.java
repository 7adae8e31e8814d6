/*
 * Kotlin Function0 with an owner and a payload that forwards both to one of three static calls
 * chosen by kind: a viewer handler, a module factory, or a reward-show message builder for every
 * kind above 1.
 */
package com.unity3d.ads.core.domain;

public final class TradPlusReportSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public TradPlusReportSupplier(final int kind, final Object owner, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final HandleInvocationsFromAdViewer handler = (HandleInvocationsFromAdViewer) owner;
                // The AdObject comes from payload and the handler from owner, so the arguments are
                // passed in reverse of the field order.
                return HandleInvocationsFromAdViewer.j((com.unity3d.ads.core.data.model.AdObject) payload, handler);
            case 1:
                return com.unity3d.services.core.di.ServiceProvider.e0((com.unity3d.services.core.di.UnityAdsModule) owner, (com.unity3d.services.core.di.ServicesRegistry) payload);
            default:
                return com.kk.valtara.tradplus.listener.OnTradPlusReportEventListener.buildRewardShowMessage((com.kk.valtara.tradplus.report.TradPlusReport) owner, (com.kk.valtara.tradplus.listener.OnTradPlusReportEventListener) payload);
        }
    }
}
