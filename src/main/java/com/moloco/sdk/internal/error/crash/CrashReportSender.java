package com.moloco.sdk.internal.error.crash;

import continuation.Continuation2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CrashReportSender {
   /**
    * Completes with Unit, so callers get no per-report outcome from this call.
    */
   @Nullable
   Object sendCrashReports(@NotNull Continuation2<? super Unit> continuation);
}
