/*
 * Captures a rewarded ad, ad info and a delegate oid, and on invoke returns
 * TradPlusRewardAd.buildAdVideoErrorMessage built from them. The video-error text is produced only
 * when requested.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class RewardShowOidCallback implements Function0 {
    public final TradPlusRewardAd owner;
    public final TPAdInfo info;
    public final String delegateOid;

    public RewardShowOidCallback(TradPlusRewardAd owner, TPAdInfo info, String delegateOid) {
        this.owner = owner;
        this.info = info;
        this.delegateOid = delegateOid;
    }

    // invoke — buildAdVideoErrorMessage(owner, info, delegateOid)
    @Override
    public final Object invoke() {
        String oid = this.delegateOid;
        TPAdInfo adInfo = this.info;
        // The arguments keep the constructor order: owner, info, oid.
        return TradPlusRewardAd.buildAdVideoErrorMessage(this.owner, adInfo, oid);
    }
}
