/*
 * Init coordination contract. requestInit suspends until an ApiResult for the app key and
 * mediation info is ready, and awaitInitComplete suspends and resumes with Unit. getInitResponse
 * does not suspend and returns a nullable value that callers must check.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.Init;
import com.moloco.sdk.internal.ApiResult;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkInitController {
    @Nullable
    Object awaitInitComplete(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Init.SDKInitResponse getInitResponse();

    @Nullable
    Object requestInit(@NotNull String appKey, @NotNull MediationInfo mediationInfo, @NotNull Continuation<? super ApiResult<Init.SDKInitResponse, InitError>> continuation);
}
