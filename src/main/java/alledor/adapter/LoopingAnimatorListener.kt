/*
 * Starts manager.animatorSet again from onAnimationEnd; because it reads the field, nothing
 * restarts once release has set it to null. Cancel, start and repeat events do nothing.
 */
package alledor.adapter

import android.animation.Animator

class LoopingAnimatorListener(
    val manager: AnimationManager
) : Animator.AnimatorListener {
    // Restarts the set so the shrink/grow cycle repeats
    override fun onAnimationEnd(animation: Animator) {
        manager.animatorSet?.start()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
