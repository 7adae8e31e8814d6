/*
 * Runs one of four deferred actions, picked by kind, when invoke is called. Kinds 0, 1 and the
 * default only build and return a value, while kind 2 changes the fragment's chat state, sends a
 * tracking event and returns Unit.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import android.os.Bundle;

import aderror.AdErrorInfo;
import aichat.unlock.AiAssistChatFragment;
import app.banner2.JallevanBannerAd;
import biz.jallevan.mobileads.ErrorCode;
import ai.chat.track.AiAssistTrackers;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind value fixes the types. Kinds 0 and 1 need oid as a TradPlusInterstitial or String, kind
 * 2 an AiAssistChatFragment, and others an JallevanBannerAd.
 */
public final class InterstitialEventTask implements Function0 {
    public final int kind;
    public final Object oid;
    public final Object payload;

    public InterstitialEventTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.oid = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.oid;
        switch (i) {
            case 0:
                return TradPlusInterstitial.clickedMessage((TradPlusInterstitial) obj2, (TPAdInfo) obj);
            case 1:
                AdErrorInfo error = (AdErrorInfo) obj;
                Bundle bundle = new Bundle();
                bundle.putString("oid", (String) obj2);
                bundle.putString("n", "1");
                bundle.putString("error_code", String.valueOf(error.errorCode));
                // The config key appears only when error.config is non-null, yet its text comes
                // from configValue and is empty when that is null; e.g. config 3 with configValue
                // 7 writes "7".
                Integer num = error.config;
                String str = "";
                if (num != null) {
                    Integer num2 = error.configValue;
                    bundle.putString("config", num2 != null ? String.valueOf(num2.intValue()) : "");
                }
                // cnt is added only for a non-null count, e.g. 12 gives "12"; a null count leaves
                // the key out.
                Integer num3 = error.count;
                if (num3 != null) {
                    String valueOf = String.valueOf(num3.intValue());
                    if (valueOf != null) {
                        str = valueOf;
                    }
                    bundle.putString("cnt", str);
                }
                return bundle;
            case 2:
                AiAssistChatFragment aiAssistChatFragment = (AiAssistChatFragment) obj2;
                // Input is committed before tracking; the event uses the role LiveData's current
                // value, which may be null, the track source and the label "suggest gpt".
                aiAssistChatFragment.getChatViewModel().commitInput((String) obj);
                String str2 = AiAssistTrackers.configValue;
                AiAssistTrackers.trackSend(AiAssistTrackers.buildTrackSpec(aiAssistChatFragment.getChatViewModel().getRoleLiveData().getValue(), aiAssistChatFragment.getRoleViewModel().getTrackSource(), "suggest gpt"));
                return Unit.INSTANCE;
            default:
                return ((JallevanBannerAd) obj2).getOid() + ", JallevanView show: onBannerFailed: " + ((ErrorCode) obj);
        }
    }
}
