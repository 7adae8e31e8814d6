/*
 * Suspending contract for sending crash reports; it takes no input and completes with Unit through
 * the continuation.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CrashReportSender {
   @Nullable
   Object sendCrashReports(@NotNull Continuation<? super Unit> continuation);
}
