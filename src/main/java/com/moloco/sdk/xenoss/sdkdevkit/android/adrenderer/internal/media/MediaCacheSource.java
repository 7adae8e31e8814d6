/*
 * Contract for supplying a primary cache location and a backup one, each as an ApiResult that
 * holds either a File or a BidTokenError.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.internal.ApiResult;
import com.moloco.sdk.internal.BidTokenError;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface MediaCacheSource {
    @NotNull
    ApiResult<File, BidTokenError> getBackupCache();

    @NotNull
    ApiResult<File, BidTokenError> getCache();
}
