package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View
import com.bralerix.ui.weiget.StatusPageView
import rules.Conditions

/**
 * Shared listener: scales views from animation values, toggles error visibility and
 * evaluates conditions to false.
 */
class j_2 : l_2.a_2, Conditions.Evaluator {
    companion object {
        @JvmStatic
        fun b(isTabFeatureNotAvailable: Boolean?, errorContent: StatusPageView) {
            // A null flag throws NullPointerException, so callers must always pass a value.
            errorContent.setErrorVisible(isTabFeatureNotAvailable!!)
        }
    }

    override fun a(view: View, animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        // The same value goes to both axes, keeping the scaling uniform.
        view.scaleX = animatedValue
        view.scaleY = animatedValue
    }

    override fun evaluate(id: Int, styleRes: Int, addId: Int, boolListId: Int, intListId: Int): Boolean {
        // Every condition evaluates to false whatever ids are passed.
        return false
    }
}
