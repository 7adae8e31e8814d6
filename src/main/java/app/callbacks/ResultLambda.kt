/*
 * Runs one of four callbacks chosen by an integer tag. Each branch casts the stored target and the
 * incoming argument to the types that branch expects, then updates that screen. Tag 0 binds a
 * theme into an unlock dialog. Tag 2 restores a wallpaper fragment after setting the wallpaper
 * fails. Any tag above 2 toggles the discover page's error view. Tag 1 forwards to H.b.a and
 * returns its result.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.view.View
import android.widget.Toast
import app.discover2.DiscoverFragment
import app.ui.binding.ProgressTextBinding2
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.H
import puzzle.wallpaper.PuzzleSetWallpaperFragment

/**
 * Both target and tag are fixed at construction, so one instance always takes the same branch.
 */
class ResultLambda(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A target or argument of the wrong type for the tag throws ClassCastException.
        when (tag) {
            0 -> {
                val theme = p1 as Theme?
                val dialogFragment = target as ThemeUnlockDialog
                // A null theme throws here before the dialog is touched.
                dialogFragment.bindTheme(theme!!)
                return Unit
            }
            1 -> return H.b.a(
                target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2,
                p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2,
            )
            2 -> {
                p1 as Unit
                val fragment = target as PuzzleSetWallpaperFragment
                val context = fragment.requireContext().applicationContext
                Toast.makeText(
                    context,
                    R.string.wallpaper_set_error_msg,
                    Toast.LENGTH_SHORT,
                ).show()
                // Every view in clickViews becomes visible again and the progress bar is hidden;
                // binding must be non-null and a ProgressTextBinding2.
                fragment.clickViews.forEach { it.visibility = View.VISIBLE }
                val binding = fragment.binding!! as ProgressTextBinding2
                binding.progressBar.visibility = View.GONE
                return Unit
            }
            else -> {
                // A null flag is allowed here and goes to StatusPageView unchanged.
                val visible = p1 as Boolean?
                val fragment = target as DiscoverFragment
                StatusPageView.updateErrorVisibility(
                    visible,
                    fragment.binding!!.statusPage
                )
                return Unit
            }
        }
    }
}
