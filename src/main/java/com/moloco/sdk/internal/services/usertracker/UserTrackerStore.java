package com.moloco.sdk.internal.services.usertracker;

import coroutines.SuspendContinuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Persistence for the user id. Save, load and clear are all suspending calls.
 */
public interface UserTrackerStore {
    @Nullable
    Object clearUserId(@NotNull SuspendContinuation<? super Unit> continuation);

    @Nullable
    Object loadUserId(@NotNull SuspendContinuation<? super String> continuation);

    @Nullable
    Object saveUserId(@NotNull String userId, @NotNull SuspendContinuation<? super Unit> continuation);
}
