/*
 * Kotlin Function0 whose main branch (kind 3) opens a GIF request's stream, decodes it into a
 * Movie and wraps it in a MovieDrawable. That drawable is set up from the request's load options
 * (bitmap config, repeat count, start and end callbacks, frame transform) and returned as an
 * ImageResult. The other kinds forward to static accessors, read a string-array resource or run a
 * task. The whole switch sits inside one catch-all that rethrows through rethrow, so checked
 * exceptions leave invoke() unwrapped even though Function0 declares none.
 */
package com.unity3d.ads.core.domain;

import closeutil.CloseableUtils;

import gif.FrameMode;
import gif.GifOptions;

import imagefetch.ImageResult;

import imagerequest.LoadFlags;

import imaging.HitResult;
import imaging.ValueCache;

import loader.ServiceLoaderCheck;


public final class GifDecodeSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public GifDecodeSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return HandleInvocationsFromAdViewer.K((HandleInvocationsFromAdViewer) this.target);
                case 1:
                    return com.unity3d.services.core.di.ServiceProvider.M((com.unity3d.services.core.di.ServicesRegistry) this.target);
                case 2:
                    int i = com.bralerix.ai.art.widget.AlleDorStatusLayout.defaultIndex;
                    // Returns the whole tips array as a String[], read through the layout's own
                    // Resources.
                    return ((com.bralerix.ai.art.widget.AlleDorStatusLayout) this.target).getResources().getStringArray(com.ikeyboard.theme.thunder.neon.wolf.R.array.ai_art_generating_tips);
                case 3:
                    gif.GifRequest req = (gif.GifRequest) this.target;
                    // The stream is keyed by both the source and the cache key held in the
                    // request.
                    imagefetch.ResponseStream responseStream = gifsupport.GifSources.open(req.source, req.cacheKey);
                    android.graphics.Movie movie;
                    try {
                        // If decoding throws, closeFinally gets the stream and the error, and the
                        // error is rethrown unchanged.
                        movie = android.graphics.Movie.decodeStream(responseStream.source().inputStream());
                    } catch (Throwable e) {
                        CloseableUtils.closeFinally(responseStream, e);
                        throw e;
                    }
                    // The stream is closed before the size check, so it is not left open when that
                    // check throws.
                    responseStream.close();
                    // Movie.decodeStream returns null for data it cannot read; a movie with zero
                    // width or height is rejected too, so any drawable built below comes from a
                    // movie with positive width and height.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    } else {
                        boolean alpha = movie.isOpaque();
                        imagerequest.LoadOptions opts = req.options;
                        imagesize.Scale scale = opts.scale;
                        // RGB_565 is chosen only when both the movie's isOpaque() and the OPAQUE
                        // option are true. Otherwise ARGB_8888 is used if ServiceLoaderCheck.check
                        // accepts hasAlpha(opts), else the DEFAULT_CONFIG option. Example: an
                        // opaque movie with OPAQUE false skips the first test.
                        android.graphics.Bitmap.Config bestConfig = alpha
                                && ((Boolean)HitResult.get(opts, LoadFlags.OPAQUE)).booleanValue()
                                ? android.graphics.Bitmap.Config.RGB_565
                                : (ServiceLoaderCheck.check(LoadFlags.hasAlpha(opts)) ? android.graphics.Bitmap.Config.ARGB_8888
                                        : HitResult.get(opts, LoadFlags.DEFAULT_CONFIG));
                        gif.MovieDrawable drawable = new gif.MovieDrawable(movie, bestConfig, scale);

                        int repeatCount = ((Number)HitResult.get(opts, GifOptions.REPEAT_COUNT)).intValue();
                        // -2 leaves the drawable's own repeat count in place. -1 and above are
                        // stored, so 0 is stored as 0. Any other negative value is rejected: -3
                        // throws "Invalid repeatCount: -3".
                        if (repeatCount != -2) {
                            int intRepeatCount = ((Number)HitResult.get(opts, GifOptions.REPEAT_COUNT)).intValue();
                            if (intRepeatCount < -1) {
                                throw new IllegalArgumentException(
                                        "Invalid repeatCount: " + intRepeatCount
                                );
                            }

                            drawable.repeatCount = intRepeatCount;
                        }

                        kotlin.jvm.functions.Function0 onStart = HitResult.get(opts, GifOptions.ON_START);
                        kotlin.jvm.functions.Function0 onEnd = HitResult.get(opts, GifOptions.ON_END);
                        // A callbacks object is added only when at least one of start or end is
                        // set; a missing one is passed as null.
                        if (onStart != null || onEnd != null) {
                            gifsupport.AnimationCallbacks callbacks = new gifsupport.AnimationCallbacks(onStart, onEnd);
                            drawable.listeners.add(callbacks);
                        }
                        gif.FrameTransform provider = (gif.FrameTransform)HitResult.get(opts, GifOptions.FRAME_TRANSFORM);
                        // The transform is stored even when it is null, which replaces any earlier
                        // value.
                        drawable.frameTransform = provider;
                        android.graphics.Movie drawableMovie = drawable.movie;
                        android.graphics.Picture newPicture;
                        // Without a transform, or with an empty movie, the cached picture is
                        // cleared and the mode falls back to UNCHANGED, so no stale recording is
                        // kept.
                        if (provider == null || drawableMovie.width() <= 0 || drawableMovie.height() <= 0) {
                            drawable.cachedPicture = null;
                            drawable.frameMode = FrameMode.UNCHANGED;
                            drawable.hasPicture = false;
                        } else {
                            newPicture = new android.graphics.Picture();
                            newPicture.beginRecording(drawableMovie.width(), drawableMovie.height());
                            // provide() runs between beginRecording and endRecording, and the
                            // FrameMode it returns becomes the drawable's mode.
                            drawable.frameMode = provider.provide();
                            newPicture.endRecording();
                            drawable.cachedPicture = newPicture;
                            drawable.hasPicture = true;
                        }
                        // invalidateSelf asks whatever hosts the drawable to redraw it, so the
                        // settings above take effect on the next frame.
                        drawable.invalidateSelf();
                        imaging.CacheValue cached = ValueCache.wrap((android.graphics.drawable.Drawable)drawable);
                        return new ImageResult(cached, false);
                    }
                default:
                    // Every kind above 3 runs the task on the calling thread and returns what
                    // execute() returns; anything it throws passes out through the catch-all.
                    return ((tasks.FontSearchHost.TaskBuilder) this.target).task.execute();
            }
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw statement is never reached; callers see the
            // original exception type, not a wrapper.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable, checked or not, propagates as it is.
        throw (T) thrown;
    }
}
