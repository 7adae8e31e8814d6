package jallatix

import valtara.ui.AdViewHelper
import android.view.View
import android.widget.FrameLayout
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.config.AdStyle

/**
 * Data source interface for ad layouts.
 *
 * Implement this to provide layout resources and view IDs for a specific ad type.
 * Each ad style or network can have its own implementation.
 */
interface AdDataSource {
    /**
     * Layout resource ID for the ad.
     */
    fun getLayoutId(): Int

    /**
     * ID of the outermost container view in the ad layout.
     *
     * Default: R.id.jallevanNativeRootView
     */
    fun getContainerId(): Int = R.id.jallevanNativeRootView

    /**
     * ID of the ad's media view (image/video).
     * May be -1 if not applicable.
     */
    fun getMediaViewId(): Int = -1

    /**
     * Find the CTA (Call-To-Action) button from the ad view.
     * Default implementation looks for the standard CTA ID.
     *
     * @param adView The ad's view hierarchy
     * @return CTA button, or null if not found
     */
    fun findCtaView(adView: View?): View? {
        // A null adView gives null, so callers skip CTA work without a separate check.
        return adView?.findViewById(R.id.jallaTix)
    }

    /**
     * Apply the appropriate animation to the CTA button.
     *
     * @param oid The ad presentation ID
     * @param parent The ad container
     * @param style The ad's style configuration
     * @param view The ad's view hierarchy
     */
    fun applyCtaAnimation(
        oid: String,
        parent: FrameLayout,
        style: AdStyle,
        view: View?,
    ) {
        // If there is no CTA view, no animation is started.
        val ctaView = findCtaView(view)

        if (ctaView != null) {
            // Only the first matching flag applies, in the order scale, then translate, then
            // rotate. If none is set, no animation starts.
            when {
                style.isCtaOpenScaleAnimation() -> {
                    AdViewHelper.startPulse(ctaView)
                }
                style.isCtaOpenTranslateAnimation() -> {
                    AdViewHelper.startShake(ctaView)
                }
                style.isCtaOpenRotateAnimation() -> {
                    AdViewHelper.startRotation(ctaView)
                }
            }
        }
    }

    /**
     * Clean up when the ad view is destroyed.
     * Cancels the CTA animation.
     *
     * @param adView The ad's view hierarchy
     */
    fun destroy(adView: View?) {
        // This uses the same lookup as applyCtaAnimation. An overridden findCtaView must return
        // the same view, or the animation is not cancelled.
        val ctaView = findCtaView(adView)
        if (ctaView != null) {
            // Cancel CTA animation when ad view is being destroyed
            AdViewHelper.cancelAnimation(ctaView)
        }
    }
}
