/*
 * Serves as one listener that sets a view's X and Y scale to the same animated value. It also
 * provides an error-visibility helper and a frame predicate that always answers false.
 */
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View
import com.bralerix.ui.weiget.StatusPageView
import com.google.android.exoplayer2.metadata.id3.Id3Decoder

/**
 * Shared listener: scales views from animation values, toggles error visibility and
 * evaluates conditions to false.
 */
class j_2 : MultiViewUpdateListener.Listener, Id3Decoder.FramePredicate {
    companion object {
        @JvmStatic
        fun b(isTabFeatureNotAvailable: Boolean?, errorContent: StatusPageView) {
            // A null flag makes the `!!` throw NullPointerException.
            errorContent.setErrorVisible(isTabFeatureNotAvailable!!)
        }
    }

    override fun onAnimationUpdate(animator: ValueAnimator, view: View) {
        val animatedValue = animator.animatedValue as Float
        view.scaleX = animatedValue
        view.scaleY = animatedValue
    }

    /**
     * Every frame is rejected, whatever the arguments are.
     */
    override fun evaluate(id: Int, styleRes: Int, addId: Int, boolListId: Int, intListId: Int): Boolean {
        return false
    }
}
