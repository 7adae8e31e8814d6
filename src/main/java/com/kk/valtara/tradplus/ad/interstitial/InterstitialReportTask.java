/*
 * Builds one of three deferred results by kind on invoke: kind 0 returns
 * TradPlusInterstitial.adShownMessage, kind 1 an error report Bundle, and other kinds commit chat
 * input, track the send and return Unit.
 */
package com.kk.valtara.tradplus.ad.interstitial;

import android.os.Bundle;

import aderror.AdErrorInfo;
import aichat.unlock.AiAssistChatFragment;
import ai.chat.track.AiAssistTrackers;

import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialReportTask implements Function0 {
    public final int kind;
    public final Object oid;
    public final Object payload;

    public InterstitialReportTask(int i, Object obj, Object obj2) {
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
                return TradPlusInterstitial.adShownMessage((TradPlusInterstitial) obj2, (TPAdInfo) obj);
            case 1:
                AdErrorInfo error = (AdErrorInfo) obj;
                Bundle bundle = new Bundle();
                bundle.putString("oid", (String) obj2);
                bundle.putString("n", "1");
                bundle.putString("error_code", String.valueOf(error.errorCode));
                // Here config is written from error.config itself, as its decimal text, and only
                // when it is non-null; e.g. config 4 writes "4", and a null config leaves the key
                // out.
                Integer num = error.config;
                String str = "";
                if (num != null) {
                    String valueOf = String.valueOf(num.intValue());
                    bundle.putString("config", valueOf != null ? valueOf : "");
                }
                // cnt follows the same rule from count, so a missing key means the value was null.
                Integer num2 = error.count;
                if (num2 != null) {
                    String valueOf2 = String.valueOf(num2.intValue());
                    if (valueOf2 != null) {
                        str = valueOf2;
                    }
                    bundle.putString("cnt", str);
                }
                return bundle;
            default:
                // Input is committed before tracking, and the event uses the fixed label "default"
                // along with the role LiveData's current value, which may be null, and the
                // fragment's track source.
                AiAssistChatFragment aiAssistChatFragment = (AiAssistChatFragment) obj2;
                aiAssistChatFragment.getChatViewModel().commitInput((String) obj);
                String str2 = AiAssistTrackers.configValue;
                AiAssistTrackers.trackSend(AiAssistTrackers.buildTrackSpec(aiAssistChatFragment.getChatViewModel().getRoleLiveData().getValue(), aiAssistChatFragment.getRoleViewModel().getTrackSource(), "default"));
                return Unit.INSTANCE;
        }
    }
}
