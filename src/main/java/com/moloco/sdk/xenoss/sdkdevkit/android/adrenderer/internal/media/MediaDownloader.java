/*
 * Contract for downloading media from a URL into a File under a cache key, optionally feeding a
 * MediaStream, and for checking a file's state through hasMedia and isMediaReady. downloadMedia
 * takes a Continuation, so it follows the Kotlin suspending-call convention and yields a
 * MediaResult.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStream;

import kotlin.coroutines.Continuation;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaDownloader {
    @Nullable
    Object downloadMedia(@NotNull String url, @NotNull File file, @NotNull String cacheKey, @Nullable MediaStream mediaStream, @NotNull Continuation<? super AiUnlockDialogFragment.MediaResult> continuation);

    boolean hasMedia(@NotNull File file);

    boolean isMediaReady(@NotNull File file);

    public final class MediaDownloaderDefaults {
        // Bit 8 of the mask leaves the media stream unset.
        public static Object downloadMedia$default(MediaDownloader mediaDownloader, String url, File file, String cacheKey, MediaStream mediaStream, Continuation continuation, int mask, Object marker) {
            // A non-null marker signals a super call that uses default arguments, and this helper
            // rejects it instead of dispatching.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadMedia");
            }
            if ((mask & 8) != 0) {
                mediaStream = null;
            }
            return mediaDownloader.downloadMedia(url, file, cacheKey, mediaStream, continuation);
        }
    }
}
