/*
 * Declares what a host of an MRAID creative must provide: display and lifecycle controls,
 * placement updates, loading of string content, and a p1_2 stream of state events.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidPlacement;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState;

import mj0.p1_2;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface MraidHost {
    void show();

    /**
     * Implementations may throw JSONException while handling the content.
     */
    void loadUrl(@NotNull String htmlContent) throws JSONException;

    void applyPlacementState(boolean isAllowed, @NotNull MraidPlacement placement);

    void close();

    void open();

    void expand();

    @NotNull
    p1_2<MraidState.Event> observeState();

    void remove();
}
