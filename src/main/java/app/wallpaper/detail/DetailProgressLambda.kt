/*
 * Forwards one observed value to a single screen update, with the kind given at construction
 * choosing the branch and the type both the owner and the value are cast to. Each instance is a
 * one-argument callback: invoke reads nothing but its two fields and the value, changes the
 * owner's views, view model or dialog, and always returns Unit. The progress branches (1, 5 and 6)
 * need a non-null Int, because it is unwrapped with !! before anything else runs. Views are
 * reached through the owner's binding, so the callback has to fire while that binding is set.
 */
package app.wallpaper.detail

import app.diy.create.ThemeActionListener
import app.torrazo.DiyTrackHelper
import app.torrazo.ScoreClickAction
import app.ui.binding.StickerDetailBinding
import app.ui.binding.SettingsPanelBinding
import com.bumptech.glide.Glide
import com.google.android.material.internal.j_2
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.preview2.data.DiyTabScore
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.ui.detail.StickerDetailActivity
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import diy.preview.DiyPreviewFragment
import sydatia.RalveTraListFragment

/**
 * Observer callbacks for progress and related updates on detail screens.
 * [kind] selects the callback and [owner] is the screen it updates.
 */
class DetailProgressLambda(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The owner must match the cast for its kind. Any unlisted kind falls to the last branch,
     * which finishes an SolreRaDetailActivity.
     */
    override fun invoke(value: Any?): Any? {
        // The branch depends only on the fixed kind and never on the value, so one instance takes
        // the same path on every call; a value of the wrong type fails at that branch's cast.
        when (kind) {
            0 -> { // WallpaperDetailActivity3: loading view state
                // A null here is allowed and is passed on unchanged together with the status view.
                val isLoadError = value as Boolean?
                val activity = owner as WallpaperDetailActivity3
                // binding!! throws if the activity has no binding yet or has already cleared it.
                val binding = activity.binding!!
                j_2.b(isLoadError, binding.statusView)
            }

            1 -> { // ThemeDetailActivity: download progress
                // A null progress throws at the !! on the next line, so emitters must send a real
                // Int.
                val progress = value as Int?
                val intValue = progress!!
                val activity = owner as ThemeDetailActivity
                // Only 0 to 100 inclusive is applied: 42 updates both the binding and the view
                // model's progress, while -1 or 150 change nothing.
                if (intValue >= 0 && intValue < 101) {
                    activity.binding!!.setDownloadProgress(intValue)
                    activity.lockStatusViewModel().progress.value = progress
                }
                // 100 also passes the range check, so the bar first shows 100 and the completed
                // state follows; unitEvent receives Unit so its observers learn the download
                // finished.
                if (intValue == 100) {
                    activity.binding!!.showDownloadCompleteState()
                    activity.lockStatusViewModel().unitEvent.value = Unit
                }
            }

            2 -> { // AlleDorDetailActivity: selected feature
                val feature = value as AiPicToPicFeatureItem?
                val activity = owner as AlleDorDetailActivity
                val before = activity.binding!!.alleDorLayout
                // A null feature throws here, after the binding lookup but before any image is
                // loaded.
                val item = feature!!
                val layoutBinding = before.binding
                // The before image loads the origin URL into imageStart, and a color placeholder
                // stays until Glide delivers the bitmap.
                Glide.with(layoutBinding.imageStart).load(item.featureOriginUrl)
                    .placeholder(R.color.ai_art_before_placeholder).into(layoutBinding.imageStart)
                val afterImage = layoutBinding.imageEnd
                // The after image does the same with the altered URL and its own placeholder
                // color.
                Glide.with(afterImage).load(item.featureAlteredUrl)
                    .placeholder(R.color.ai_art_after_placeholder).into(afterImage)
                activity.binding!!.tvFeatureDesc.setText(item.featureDesc)
            }

            3 -> { // RalveTraListFragment: has more data
                val hasMoreData = value as Boolean?
                val fragment = owner as RalveTraListFragment
                val binding = fragment.binding
                // Both the binding and its recycler view may be null, for example when no view
                // exists, and the update is then skipped; hasMoreData is unwrapped only when both
                // exist.
                if (binding != null) {
                    val rv = binding.recyclerView
                    if (rv != null) {
                        rv.hasLoadMore = hasMoreData!!
                    }
                }
            }

            4 -> { // DiyPreviewFragment: tab score click
                // This cast is non-null, so a null score throws before any tracking is sent.
                val tabScore = value as DiyTabScore
                val themeType = tabScore.resType
                // The score click is tracked before the listener lookup, so it is logged even when
                // the host activity cannot react to it.
                val spec = DiyTrackHelper.newBaseSpec()
                DiyTrackHelper.sendAllPages(spec, ScoreClickAction(themeType, spec))
                val activity = (owner as DiyPreviewFragment).getActivity()
                // A host that does not implement ThemeActionListener, or a missing activity,
                // yields null and skips both calls below.
                val listener = activity as? ThemeActionListener
                if (listener != null) {
                    listener.onDismiss()
                }
                // onDismiss always runs before onPageSelected, and the page is picked by the
                // score's resType.
                if (listener != null) {
                    listener.onPageSelected(tabScore.resType)
                }
            }

            5 -> { // RalveTraKeyboardDetailFragment1: download progress
                val progress = value as Int?
                val intValue = progress!!
                val fragment = owner as RalveTraKeyboardDetailFragment1
                (fragment.binding!! as SettingsPanelBinding).progressBar.progressBar.setProgress(intValue)
            }

            6 -> { // StickerDetailActivity: download progress
                val progress = value as Int?
                val intValue = progress!!
                val activity = owner as StickerDetailActivity
                (activity.binding!! as StickerDetailBinding).pbDownloadPercent.setProgress(intValue)
                // The dialog is optional; when one is shown it mirrors the same percentage as the
                // bar.
                activity.dialog?.setProgress(intValue)
            }

            else -> { // SolreRaDetailActivity: back press
                val activity = owner as SolreRaDetailActivity
                // The value is ignored here; any kind above 6 lands in this branch.
                activity.finish()
            }
        }

        // Every branch returns Unit, so callers get no result from the update.
        return Unit
    }
}
