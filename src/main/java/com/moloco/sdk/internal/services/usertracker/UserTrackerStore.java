/*
 * Suspending persistence contract for the user ID. loadUserId resumes with a String, saveUserId
 * takes a non-null ID, and clearUserId, like saveUserId, resumes with Unit.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserTrackerStore {
    @Nullable
    Object clearUserId(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object loadUserId(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object saveUserId(@NotNull String userId, @NotNull Continuation<? super Unit> continuation);
}
