/*
 * Suspending read side of user tracking. readUserId resumes with the ID string, and refreshUserId
 * resumes with Unit once its work is done.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserTrackerReader {
    @Nullable
    Object readUserId(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object refreshUserId(@NotNull Continuation<? super Unit> continuation);
}
