package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstracts frame extraction from a video URL.
 */
public interface FrameCapturer {

    /**
     * Extracts a frame from the video at the specified position.
     *
     * @param videoUrl The video URL to extract the frame from
     * @param timeMs The time position in milliseconds
     * @param continuation The coroutine continuation that receives the bitmap
     * @return The extracted bitmap, which may be null, or a suspension marker
     */
    @Nullable
    Object extractFrame(@NotNull String videoUrl, long timeMs, @NotNull Continuation<? super Bitmap> continuation);
}
