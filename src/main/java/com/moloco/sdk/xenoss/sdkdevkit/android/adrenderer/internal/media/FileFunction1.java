/*
 * Adapts DownloadHelperHolder.transformFile to a one-argument Function1 by casting its argument to
 * File, so any other type throws ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileFunction1 implements Function1 {
    @Override
    public final Object invoke(Object file) {
        return DownloadHelperHolder.transformFile((File) file);
    }
}
