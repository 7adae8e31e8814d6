/*
 * Kotlin Function0 that keeps an owner and a payload and, by kind, forwards both to a static call
 * or builds a show log line. The field names are shared by every kind, but the types they need
 * change with each branch.
 */
package com.unity3d.ads.core.domain;

public final class StrongShareSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public StrongShareSupplier(final int kind, final Object owner, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final HandleInvocationsFromAdViewer handler = (HandleInvocationsFromAdViewer) owner;
                // The AdObject is in payload and the handler in owner; they are passed in that
                // order.
                return HandleInvocationsFromAdViewer.p((com.unity3d.ads.core.data.model.AdObject) payload, handler);
            case 1:
                return com.unity3d.services.core.di.ServiceProvider.Z((com.unity3d.services.core.di.UnityAdsModule) owner, (com.unity3d.services.core.di.ServicesRegistry) payload);
            case 2:
                return com.kk.valtara.tradplus.listener.OnTradPlusReportEventListener.buildRewardEarnedMessage((com.kk.valtara.tradplus.report.TradPlusReport) owner, (com.kk.valtara.tradplus.listener.OnTradPlusReportEventListener) payload);
            default:
                final app.ad.MultiSourceAd multiSourceAd = (app.ad.MultiSourceAd) owner;
                final ads.show.ShowParams showParams = (ads.show.ShowParams) payload;
                // Example: name "inter", oids [a, b] and params p give "inter StrongShare show ad
                // from [a, b], params: p", using the list's and params' toString().
                return multiSourceAd.name
                        + " StrongShare show ad from "
                        + multiSourceAd.oids
                        + ", params: "
                        + showParams;
        }
    }
}
