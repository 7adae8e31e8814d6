/*
 * Runs one of seven single-target tasks chosen by kind, casting target to the type that branch
 * needs. Kinds 0 to 4 pass target to one static helper or method. Kind 5 runs a fixed call
 * sequence on a request object. Any other kind sizes and starts the keyboard preview on the second
 * install-guide step.
 */
package biz.jallevan.mobileads

import com.applovin.impl.q4_2
import com.giphy.sdk.analytics.batching.PingbackSubmissionQueue
import com.bralerix.ui.entry.guide.activity.AppInstallGuidActivateStep2Activity

import databinding.GuideStep2Binding
import splash.SplashFragment
import valtara.ui.isActivityGone

class MultiRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> JallevanFullscreen.runPending((target as JallevanFullscreen?)!!)
            1 -> (target as SplashFragment).incrementProgress()
            2 -> q4_2.s((target as q4_2))
            3 -> com.applovin.impl.sdk.network.b_2.d((target as com.applovin.impl.sdk.network.b_2))
            4 -> PingbackSubmissionQueue.c((target as PingbackSubmissionQueue))
            5 -> {
                // request.m is added to request.e before request.d receives the labelled runnable,
                // which wraps the request and an OpenConnectionCallback built from it.
                val request = target as org.chromium.net.impl.i_2
                request.e.add(request.m)
                val openCallback = com.google.gson.internal.OpenConnectionCallback(request)
                request.d("fireOpenConnection", com.giphy.sdk.core.network.api.ErrorSettingRunnable(3, request, openCallback))
            }
            else -> {

                with(target as AppInstallGuidActivateStep2Activity) {
                    // Returns early once the activity is gone or its binding isn't a
                    // GuideStep2Binding, so a late run doesn't touch views.
                    if (isActivityGone(this)) {
                        return@with
                    }
                    val guideBinding = binding as GuideStep2Binding? ?: return@with
                    val previewContainer = guideBinding.previewContainer
                    val height = previewContainer.height
                    val maxHeight = maxPreviewHeight
                    // Keep the preview from growing beyond the allowed height.
                    if (height >= maxHeight) {
                        // Example: with maxPreviewHeight 600, a container at 640 or at 600 is
                        // pinned to 600, but at 599 its layout params are left alone.
                        val layoutParams = previewContainer.layoutParams
                        layoutParams.height = maxHeight
                        previewContainer.layoutParams = layoutParams
                    }
                    val keyboardPreviewLayout = guideBinding.keyboardPreviewLayout
                    val keyboardPreview = keyboardPreviewLayout.keyboardPreview
                    val packageName = guideBinding.root.context.packageName
                    // The preview gets this app's package name before the animation and the
                    // preview are started.
                    keyboardPreview.set(packageName)
                    guideBinding.animationLayout.animationView.playAnimation()
                    keyboardPreviewLayout.keyboardPreview.startPreview()
                }
            }
        }
    }
}
