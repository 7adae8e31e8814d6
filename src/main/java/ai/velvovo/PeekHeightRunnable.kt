package ai.velvovo

import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Makes the bottom sheet background transparent and sets its peek height to the full screen height. */
class PeekHeightRunnable(val fragment: AiUnlockDialogFragment, val view: View) : Runnable {
    override fun run() {
        // Skipped once the fragment is detached. Errors from the cast, or from a parent without a
        // BottomSheetBehavior, are swallowed.
        if (fragment.isAdded) {
            try {
                (view.getParent() as View).setBackgroundColor(0)
                // Peek height uses the system display height, so the sheet opens fully expanded to
                // screen height.
                BottomSheetBehavior.from(view.getParent() as View).setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            } catch (ignored: Exception) {
            }
        }
    }
}
