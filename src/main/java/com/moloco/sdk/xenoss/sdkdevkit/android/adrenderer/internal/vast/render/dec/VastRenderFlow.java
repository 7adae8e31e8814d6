/*
 * Extends the playback host with the VastRenderBase role, an h_2 stream of VastRenderState values,
 * and release.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastRenderBase;

import mj0.h_2;

import org.jetbrains.annotations.NotNull;

public interface VastRenderFlow extends VastPlaybackHost, VastRenderBase {

    @NotNull
    h_2<VastRenderState> observeState();
    void release();
}
