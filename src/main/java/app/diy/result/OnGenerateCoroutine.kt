/*
 * Starts generation on the unlock page. It logs a click event with the unlock attempt count, hides
 * the content card, shows the generating view and plays its Lottie animation, then calls
 * navigateToResult after a fixed 2000 ms wait. A listener on the animation also calls
 * navigateToResult when the animation ends.
 */
package app.diy.result

import android.animation.Animator
import app.ui.binding.ScannerPageBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.bralerix.widget.hide
import com.bralerix.widget.show
import kotlinx.coroutines.delay
import track.SubscriptionTier
import track.logEvent
import app.torrazo.DiyTrackHelper

suspend fun TorraZoComplete2Activity.onGenerate() {
    // Every generate click sets the unlock mode to the ad tier.
    viewModel.unlockMode = SubscriptionTier.AD
    with(DiyTrackHelper) {
        // The helper keeps the view model's attempt count, and the track extras send it as the
        // text "cost_cnt".
        costCount = viewModel.unlockAttemptCount
        val trackSpec = newPagesSpec().apply {
            putExtra("n", count)
            putExtra("cost_cnt", costCount.toString())
        }
        putTitleExtras(trackSpec)
        logEvent("diy_theme_unlock_page", "generate_click", trackSpec)
    }
    (binding as ScannerPageBinding?)!!.cardContent.apply { hide() }
    (binding as ScannerPageBinding?)!!.innerLayout.setBackgroundResource(R.color.transparent)
    (binding as ScannerPageBinding?)!!.flGeneratingView.show()
    (binding as ScannerPageBinding?)!!.lottieGenerating.apply {
        val listener = GenerateAnimatorListener(this@onGenerate)
        addAnimatorListener(listener)
    }
    (binding as ScannerPageBinding?)!!.lottieGenerating.playAnimation()
    // The wait is fixed and does not depend on how long the animation runs.
    delay(2000)
    navigateToResult()
}

/**
 * Only the end callback acts; start, cancel and repeat do nothing.
 */
private class GenerateAnimatorListener(
    private val activity: TorraZoComplete2Activity,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        activity.navigateToResult()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
