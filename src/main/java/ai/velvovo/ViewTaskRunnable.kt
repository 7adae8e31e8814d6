/*
 * Runs one deferred view task picked by type, with the two stored objects cast to what that branch
 * needs. Type 0 expands a dialog's bottom sheet, type 1 forwards to ApiTask, and any other value
 * starts a blur coroutine for an ad view inside a container.
 */
package ai.velvovo

import blur.StartBlurViewContinuation
import valtara.ui.AdCoroutineScope
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.giphy.sdk.core.network.api.CompletionHandler
import com.giphy.sdk.core.threading.ApiTask
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kk.valtara.widget.blur.AdBlurDrawableView
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutionException

class ViewTaskRunnable(
    val type: Int,
    val first: Any,
    val second: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (second as View).takeIf { (first as AiVelvoVoDialogFragment).isAdded }?.let {

                    try {
                        // A null parent or a parent without a BottomSheetBehavior throws, and the
                        // empty catch drops that error so the sheet just keeps its default look.
                        val parent = it.parent as View
                        parent.setBackgroundColor(Color.TRANSPARENT)
                        val behavior = BottomSheetBehavior.from<View>(parent)
                        // The peek height becomes the full screen height, so a 2400 px tall
                        // display gives a 2400 px peek and the sheet opens fully expanded.
                        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                    } catch (e: Exception) {
                    }
                }
            }
            1 -> {
                ApiTask.c(first as CompletionHandler<*>, second as ExecutionException)
            }
            else -> {
                val blurView = first as AdBlurDrawableView
                val container = second as ViewGroup
                // AdCoroutineScope is not tied to the container's lifecycle, so the blur work can
                // outlive the view.
                AdCoroutineScope.launch(block = StartBlurViewContinuation(container, blurView))
            }
        }
    }
}
