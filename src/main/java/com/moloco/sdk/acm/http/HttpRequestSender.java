/*
 * Contract for a suspending send that takes request parameters and a callback that customizes the
 * RequestBuilder.
 */
package com.moloco.sdk.acm.http;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lang.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import requests.RequestBuilder;

public interface HttpRequestSender {
   /**
    * The nullable Object return follows Kotlin suspend rules: either the Result or the suspension
    * marker, with the outcome then delivered through the continuation.
    */
   @Nullable
   Object send(@NotNull HttpRequestParams request, @NotNull Function1<? super RequestBuilder, Unit> configure, @NotNull Continuation<? super Result<String>> continuation);
}
