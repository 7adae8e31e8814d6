/*
 * Builds a freeze-frame overlay tied to a linear ad view model's local media path and completion
 * flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdViewModel

internal fun createOverlay(context: Context, viewModel: LinearAdViewModel): FreezeFrameOverlayView {
    // The freeze position is passed as a lambda, so the overlay reads it when frame extraction
    // starts rather than when the overlay is built.
    return FreezeFrameOverlayView(
        context = context,
        localMediaResourcePath = viewModel.localMediaPath,
        freezePositionProvider = { viewModel.freezePositionMs },
        isCompleted = viewModel.isCompleted,
    )
}
