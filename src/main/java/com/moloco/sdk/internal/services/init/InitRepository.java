/*
 * Contract for fetching the SDK init response. fetchInitResponse suspends in Kotlin continuation
 * style and completes with an ApiResult holding either an SDKInitResponse or an InitError.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.Init;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.ApiResult;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitRepository {

    @NotNull
    public static final Companion2 Companion = Companion2.INSTANCE;
    /**
     * 3000 ms, the same value as Companion2.timeoutMillis. The two constants are separate, so
     * changing one does not change the other.
     */
    public static final long TIMEOUT_MILLIS = 3000L;

    public final class Companion2 {
        public static final Companion2 INSTANCE = new Companion2();
        public static final long timeoutMillis = 3000L;
    }

    @Nullable
    Object fetchInitResponse(@NotNull String appKey, @Nullable MediationInfo mediationInfo, @NotNull MetricsRecorder metricsRecorder, @NotNull Continuation<? super ApiResult<Init.SDKInitResponse, InitError>> continuation);
}
