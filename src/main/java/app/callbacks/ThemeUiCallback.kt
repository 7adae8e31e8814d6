/*
 * Sends one callback value to one of several screens, picked by the action id fixed at
 * construction. Each invoke casts the target to that branch's screen type and the argument to the
 * payload it expects. It then updates that screen's views, list adapter or view model. A
 * mismatched type throws ClassCastException. Every branch ends in Unit, so callers get nothing
 * back.
 */
package app.callbacks

import app.ui.binding.SettingsPanelBinding
import app.ui.binding.StickerDetailBinding
import com.bralerix.ui.weiget.StatusPageView
import android.view.View
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.plan2.TorraZoResultActivity
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.data.model.ResStickerItem
import com.bralerix.data.model.common.ViewState
import com.bralerix.data.model.pack.KeyboardDetail
import com.bralerix.ui.detail.StickerDetailActivity
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.widget.hide
import com.bralerix.widget.show
import diy.preview.DiyPreviewFragment
import sydatia.RalveTraListFragment
import theme.pack.list.ThemeRecommendListAdapter
import ralvetra.PreviewImageListener

class ThemeUiCallback(private val target: Any, private val actionId: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?): Unit =
        when(actionId){
            0    -> with(target as ThemeDetailActivity) {
                val isShow = it as Boolean
                if (isShow) {
                    // Only true shows the error page; false changes nothing. Retry hands the
                    // launch intent to the view model again (TaskCallback kind 0).
                    binding.showNetworkError(TaskCallback(this, 0))
                }
            }
            1    -> with(target as AlleDorDetailActivity) {
                // The Boolean is passed straight through as the error flag for the progress view.
                StatusPageView.updateErrorVisibility(it as Boolean, binding.progressLoading)
            }
            2    -> with(target as DownloadRecommendFragment) {
                // A cast to List<Nothing> checks only that the value is a List. Element types are
                // not checked here.
                bindList(it as List<Nothing>, true)
            }
            3    -> with(target as RalveTraListFragment) {
                (binding!!.recyclerView.adapter as? ThemeRecommendListAdapter)?.submitList(it as List<Nothing>) ?: Unit
            }
            4    -> with(target as TorraZoResultActivity) {
                // The Boolean is cast but never read. Any call hides the progress bar, shows the
                // apply button and marks the view model as generated.
                it as Boolean
                with(binding) {
                    progressBar.root.hide()
                    tvApply.show()
                }
                viewModel.isGenerated = true
            }
            5    -> with(target as DiyPreviewFragment) {
                it as Boolean
                // The effect is read from the view model's theme on each call, so the keyboard
                // preview shows the theme's current value.
                val buttonEffect = viewModel.theme.buttonEffect
                binding!!.keyboardView.setCurrentButtonEffect(buttonEffect)
            }
            6    -> with(target as RalveTraKeyboardDetailFragment1) {
                val vs = it as ViewState<*>
                // binding must be a SettingsPanelBinding, or this cast throws.
                val panel = binding as SettingsPanelBinding
                // 1: loading, 2: loaded, anything else: failed
                when (vs.state) {
                    1 -> {
                        panel.viewDetailStatus.setLoadingVisible(true)
                    }
                    2 -> {
                        // The payload comes from vs.date and may be null. A null payload still
                        // shows the content and hides loading, but loads no image.
                        val detail = vs.date as KeyboardDetail?
                        panel.contentLayout.visibility = View.VISIBLE
                        panel.viewDetailStatus.setLoadingVisible(false)
                        detail?.let { contentData ->
                            if (contentData.previewImg.isNotEmpty()) {
                                // Glide ties this load to the fragment. The placeholder shows
                                // until the load ends, and PreviewImageListener receives the
                                // outcome.
                                Glide.with(this)
                                    .load(contentData.previewImg)
                                    .placeholder(R.drawable.placeholder_theme_detail_preview)
                                    .listener(PreviewImageListener(this))
                                    .into(panel.iconImage)
                            }
                        } ?: Unit
                    }
                    else -> {
                        panel.viewDetailStatus.setLoadingVisible(false)
                        // Loading is hidden first, so the loading and error states are not both
                        // visible.
                        panel.viewDetailStatus.setErrorVisible(true)
                    }
                }
            }
            else -> with(target as StickerDetailActivity) {
                val item = it as ResStickerItem
                // This binding shadows the activity's binding for the rest of the branch.
                val binding = binding as StickerDetailBinding
                Glide.with(binding.imageTwo)
                    .load(item.thumbUrl)
                    .into(binding.imageTwo)
                // A null title is shown as an empty string.
                binding.textView.text = item.title ?: ""
                with(binding.actionContainer) {
                    show()
                }

                // The adapter's items are edited directly, then the adapter is notified.
                stickerAdapter.items.clear()
                // A missing sticker content or config list adds nothing, so the adapter is left
                // empty after the clear.
                stickerAdapter.items.addAll(item.stickerContent?.stickerConfigs.orEmpty())
                // The whole list was replaced, so every row is redrawn.
                stickerAdapter.notifyDataSetChanged()
            }
        }

}
