/*
 * Pushes state into views through one-argument callbacks chosen by kind: an unlock dialog type,
 * wallpaper apply progress, a sticker load failure, an unlock apply percentage and a sound list
 * loading flag. The last branch differs from the rest. It formats a serialization descriptor
 * element as "name: serialName" and returns that string instead of Unit. target and p1 are cast
 * per branch, so a mismatched pair fails at the cast.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import app.ui.binding.UltimateListBinding
import android.util.Log
import androidx.core.view.isVisible
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.ui.binding.FragmentRalveTraUnlockBinding
import app.ui.callbacks2.ClickDispatcher
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.fragment.Sticker2ManagementFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import sound.setting.SoundListFragment
import wallpaper.setup.WallpaperSetup2Fragment
import kotlin.Unit

/** Merged single-argument callbacks; [kind] selects the body and [target] is the captured owner. */
class SwitchFunction3(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val p = p1 as Int
                (target as UnlockDialogFragment2).apply {
                    // type is assigned before updateState(p) runs with the same value.
                    type = p
                    updateState(p)
                }
                Unit
            }

            1 -> {
                val p = p1 as Boolean
                val f = target as WallpaperSetup2Fragment
                // The bar and the apply button are never visible together: true shows progress and
                // hides the button, false does the reverse.
                f.binding.progressBar.isVisible = p
                f.binding.btnApply.isVisible = !p
                Unit
            }

            2 -> {
                // False does nothing. Only a failed load shows the error page.
                if (p1 as Boolean) {
                    if (Log.isLoggable("Sticker2", Log.VERBOSE)) {
                        Log.v("Sticker2", "load failed")
                    }
                    val f = target as Sticker2ManagementFragment
                    val ultimateRecyclerView = (f.binding!! as UltimateListBinding).recycler
                    val string = f.getString(R.string.server_error_text)
                    // Retry is a ClickDispatcher on the fragment with kind 1. When the recycler
                    // has no errorViewHandler, the error is not shown.
                    val retryListener = ClickDispatcher(f, 1)
                    val errorViewHandler = ultimateRecyclerView.errorViewHandler
                    errorViewHandler?.showError(ultimateRecyclerView.contextRef.get(), string, retryListener)
                }
                Unit
            }

            3 -> {
                val percentage = p1 as Int
                (target as RalveTraUnlockFragment).also {
                    val progressBar = (it.binding as FragmentRalveTraUnlockBinding).applyProgressBar.progress
                    // The percentage is written as received, with no range check.
                    progressBar.progress = percentage
                }
                Unit
            }

            4 -> {
                val loading = p1 as Boolean?
                (target as SoundListFragment).also {
                    val statusPage = it.binding.statusPageView
                    // loading may be null and is passed through unchanged.
                    StatusPageView.updateLoadingVisibility(loading, statusPage)
                }
                Unit
            }

            else -> {
                // For example, index 0 of a descriptor whose first element is "id" of type Int
                // gives "id: kotlin.Int".
                val index = p1 as Int
                with(target as SerialDescriptor) {
                    "${getElementName(index)}: ${getElementDescriptor(index).serialName}"
                }
            }

        }
    }
}
