package app.callbacks

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.binding.AiChooseStyleBinding
import app.ui.binding.PhotoMakerBinding
import app.discover.DiscoverHelper
import app.torrazo.DiyTrackHelper
import com.quaberia.diy.theme.ai.AiChooseStyleActivity
import com.bralerix.data.model.dataset.PageSectionItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.discover.activity.DiscoverCategoryActivity
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.bralerix.ui.main.discover.data.DiscoverCategory
import com.bralerix.ui.maker.PhotoMakerView
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import graphics.bitmap.BitmapLayer
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent
import track.logOperateEvent

// Shared callback; [kind] selects which navigation or UI action runs on [target].
class NavigationLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function1<Any?, Any> {
    /**
     * Kinds 0 to 3 are handled explicitly. Any other value treats arg as a Uri and target as an
     * AiChooseStyleActivity.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val unitType: Int = arg as Int
            val f: ThemeUnlockDialog = target as ThemeUnlockDialog
            f.unlockType = unitType
            f.updateUiForType(unitType)
            Unit
        }
        1 -> {
            val convertedImage = arg as Bitmap
            val f: PuzzleWallpaperActivity = target as PuzzleWallpaperActivity
            val photoMaker: PhotoMakerView = (f.binding as PhotoMakerBinding).makerView
            // Only a bitmap layer takes the new image; it is then resized to the view and redrawn.
            val layer = photoMaker.sheet?.layer as? BitmapLayer
            // Nothing changes when there is no sheet, no layer, or a layer that is not a
            // BitmapLayer.
            layer?.run {
                bitmap = convertedImage
                isBitmapUpdated = true
                refresh()
                resize(photoMaker.width, photoMaker.height)
                photoMaker.invalidate()
                // Listeners are told of the change only after the layer has been resized and a
                // redraw requested.
                photoMaker.onContentChanged?.invoke()
            }
            Unit
        }
        2 -> {
            val pageSectionItem: PageSectionItem = arg as PageSectionItem
            val f: DiscoverHomeActivity = target as DiscoverHomeActivity
            val first = pageSectionItem.items?.firstOrNull()
            // Only the first item's type decides. An empty or null item list, or any other type,
            // opens nothing and logs nothing.
            if (first != null && (first.type == 6 || first.type == 0 || first.type == 4)) {
                // A null key, title or thumbnail becomes an empty string.
                val discoverCategory = DiscoverCategory(pageSectionItem.key ?: "", pageSectionItem.title ?: "", first.thumbUrl ?: "", first.type)
                val string = IntentExtras.getSource(f.getIntent(), "")
                val string2 = f.getIntent().getStringExtra("enter_type") ?: ""
                val intent = Intent(f, DiscoverCategoryActivity::class.java)
                IntentExtras.putSource(intent, string)
                intent.putExtra("item", discoverCategory)
                intent.putExtra("enter_type", string2)
                ActivityLauncher.start(f, intent)
                val mViewModel = f.viewModel
                val trackSpec = TrackSpec()
                trackSpec.pageName = mViewModel.pageName
                trackSpec.title = discoverCategory.title
                val discoverHelper = DiscoverHelper
                // A category with no tag style is reported as "0".
                trackSpec.putExtra("page_subscript", (discoverHelper.tagStyles.get(discoverCategory.key) ?: 0).toString())
                trackSpec.putExtra("enter_type", mViewModel.enterType)
                logEvent("discover_category_page", "tab_click", trackSpec)
            }
            Unit
        }
        3 -> {
            val spec: TrackSpec = arg as TrackSpec
            DiyTrackHelper.putTitleExtras(target as TrackSpec)
            logOperateEvent("diy_theme_preview_page", "apply", spec)
            Unit
        }
        else -> {
            val uri = arg as Uri
            val activity = target as AiChooseStyleActivity
            // Glide.with(view) ties the request to that view, and the result is drawn into
            // rightIcon.
            Glide.with((activity.binding as AiChooseStyleBinding).rightIcon).load(uri).H(true).diskCacheStrategy(DiskCacheStrategy.a)
                .into((activity.binding as AiChooseStyleBinding).rightIcon)
            Unit
        }
    }
}
