/*
 * Contract for fetching a URL into a File as a suspending call that yields a MediaResult; failures
 * may surface as the declared AppPrefs.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlin.coroutines.Continuation;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaFileFetcher {
    @Nullable
    Object fetch(@NotNull String url, @NotNull File file, @NotNull Continuation<? super AiUnlockDialogFragment.MediaResult> continuation) throws AppPrefs;
}
