/*
 * Suspending contract that turns a request String into an ApiResult holding either a BidToken or a
 * BidTokenError, delivered through the continuation.
 */
package com.moloco.sdk.internal.bidtoken;

import com.moloco.sdk.internal.ApiResult;
import com.moloco.sdk.internal.BidTokenError;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BidTokenFetcher {
   @Nullable
   Object fetchBidToken(@NotNull String request, @NotNull Continuation<? super ApiResult<BidToken, BidTokenError>> continuation);
}
