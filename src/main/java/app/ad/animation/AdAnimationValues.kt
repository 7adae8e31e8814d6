/*
 * Captures a view's current alpha and X and Y translation as one value that compares by content.
 */
package app.ad.animation

import android.view.View

internal data class AdAnimationValues(val alpha: Float, val translationX: Float, val translationY: Float) {
    constructor(view: View) : this(view.alpha, view.translationX, view.translationY)
}
