/*
 * Suspending timing contract for init. scheduleDelay waits for the given delay, and scheduleTask
 * waits for the given delay while also taking an InitError. Both resume with Unit.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitTimer {
    @Nullable
    Object scheduleDelay(long delay, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object scheduleTask(@NotNull InitError error, long delay, @NotNull Continuation<? super Unit> continuation);
}
