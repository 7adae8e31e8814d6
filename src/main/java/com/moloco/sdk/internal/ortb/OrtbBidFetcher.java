/*
 * Suspending contract that sends a payload String and completes with an ApiResult holding either
 * an OrtbBidResponse or an OrtbBidError.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ApiResult;
import com.moloco.sdk.internal.ortb.model.OrtbBidResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrtbBidFetcher {
   @Nullable
   Object requestBid(@NotNull String payload, @NotNull Continuation<? super ApiResult<OrtbBidResponse, OrtbBidError>> continuation);
}
