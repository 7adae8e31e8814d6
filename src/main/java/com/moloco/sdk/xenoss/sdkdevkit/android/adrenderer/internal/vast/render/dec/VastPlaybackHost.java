/*
 * Combines the companion, render, render-event and UI host contracts into one interface for VAST
 * playback. It adds access to a click URL that may be null, an overlay that is never null, and a
 * dispose call for teardown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdOverlay;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderEvents;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionHost;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VastPlaybackHost extends CompanionHost, RenderHost, RenderEvents, UiHost {

    @Nullable
    String getClickUrl();

    @NotNull
    AdOverlay getOverlay();

    void dispose();
}
