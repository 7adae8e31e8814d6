package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import alledor.adapter.ResultViewHolder
import android.graphics.Bitmap
import android.graphics.Canvas
import diy.button.DiyButtonFragment
import com.bralerix.ai.art.activity.AlleDorResultActivity
import diy.effect.EffectFragment
import image.producers.DiyPreviewFragment
import ui.holder.LoadState
import app.wallpaper.home.WallpaperHomeFragment

/**
 * Dispatches on kind, casting target and value per branch; a mismatch throws ClassCastException.
 * Kinds beyond 4 reach the last branch.
 */
class UiResultCallback(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as DownloadFragment).getDownloadViewModel().reload()
                Unit
            }

            1 -> {
                val activity = target as AlleDorResultActivity
                val currentItem = (activity.binding!! as databinding.ActivityAiArtResultBinding).bannerView.viewPager.currentItem
                // The holder is found only if the current banner page is laid out; otherwise
                // nothing is saved.
                val holder = activity.bannerAdapter.recyclerView?.findViewHolderForAdapterPosition(currentItem)
                val view = if (holder is ResultViewHolder) holder.binding.resultLayout else null
                if (view != null) {
                    // Render the visible result page into a bitmap
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    activity.viewModel.saveResultImage(bitmap)
                }
                Unit
            }

            2 -> {
                val loadState = value as LoadState?
                val fragment = target as WallpaperHomeFragment
                // Both indicators are cleared first so at most one shows; a null or any other
                // state leaves both hidden.
                fragment.binding!!.categoryStatusView.setErrorVisible(false)
                fragment.binding!!.categoryStatusView.setLoadingVisible(false)
                when (loadState) {
                    LoadState.Loading -> {
                        fragment.binding!!.categoryStatusView.setLoadingVisible(true)
                    }

                    LoadState.Error -> {
                        fragment.binding!!.categoryStatusView.setErrorVisible(true)
                    }

                    else -> {
                    }
                }
                Unit
            }

            3 -> {
                // A null bitmap is passed through unchanged.
                val bitmap = value as Bitmap?
                (target as DiyPreviewFragment).binding!!.kbLayout.setKbBackground(bitmap)
                Unit
            }

            4 -> {
                val loading = value as Boolean
                val fragment = target as DiyButtonFragment
                StatusPageView.updateLoadingVisibility(loading, fragment.binding!!.statusPage)
                Unit
            }

            else -> {
                val error = value as Boolean
                val fragment = target as EffectFragment
                StatusPageView.updateErrorVisibility(error, fragment.binding!!.statusPage)
                Unit
            }
        }
    }
}
