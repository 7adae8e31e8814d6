package app.callbacks

import android.text.TextUtils
import android.view.View
import app.torrazo.DiyTrackHelper
import app.ui.binding.PhotoMakerBinding
import app.ui.binding.AdCenterLayoutBinding
import app.ui.binding.TorraZoSettingsBinding
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.Ff
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import diy.effect.EffectFragment
import image.producers.DiyPreviewFragment

// Handlers that receive a single value and dispatch it, selected by kind.
class ValueDispatchHandler(val target: Any, val kind: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any = when (kind) {
        // Unlock dialog: show the progress as a percentage
        0 -> {
            val progress = p1 as Int
            val thiz = target as DownloadFragment
            // Values outside 0..100 leave the text unchanged. For example, 42 shows "42%".
            if (progress in 0..100) (thiz.binding as AdCenterLayoutBinding).actionText.text = "$progress%"
            Unit
        }
        1 -> AndroidAppSetIdDataSource.b(target as AndroidAppSetIdDataSource, p1 as AppSetIdInfo)
        // DIY preview: apply the key border style of the current theme
        2 -> {
            val theme = (target as DiyPreviewFragment).viewModel.theme
            (target.binding!! as TorraZoSettingsBinding).kbLayout.setKeyBorderStyle(theme)
            Unit
        }
        3 -> Ff.b(target as Ff, p1 as Boolean)
        // Puzzle wallpaper: show or hide the loading view
        4 -> {
            val show = p1 as Boolean
            val thiz = target as PuzzleWallpaperActivity
            (thiz.binding!! as PhotoMakerBinding).flLoading.visibility =
                if (show) View.VISIBLE else View.GONE
            Unit
        }
        // Effect list: download the effect if needed, otherwise select it
        else -> {
            val item = p1 as ButtonEffectItem
            target as EffectFragment
            // While a download runs, clicks are ignored entirely, including tracking.
            if (!target.viewModel.isDownloading) {
                // A null name is tracked as an empty string.
                DiyTrackHelper.trackRsClick(4, "", item.name ?: "")
                // Cleared on every accepted click, before either the download or the select path.
                target.viewModel.applyAfterDownload = false
                // Type 0 items and items with a local path are selected at once. Any other item
                // with a null or empty local path is downloaded first.
                if (item.type != 0 && TextUtils.isEmpty(item.localPath())) {
                    target.effectAdapter.setLoadingItem(item)
                    target.viewModel.downloadEffectItem(item)
                } else {
                    target.effectAdapter.setSelectedKey(item.key)
                    target.selectItem(item)
                }
            }
            Unit
        }
    }
}
