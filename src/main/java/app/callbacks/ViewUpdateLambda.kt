/*
 * Dispatches by caseId for the unlock dialog, the content loading screen, the push proxy, the
 * puzzle and AI style screens. Each branch casts target to its screen and param to the value it
 * handles. It then toggles loading views, opens the wallpaper preview, sets the progress, or
 * records an AI style choice. Every branch returns Unit.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import ai.velvovo.AiUnlockDialogFragment
import app.torrazo.DiyTrackHelper
import com.quaberia.diy.theme.ai.AiChooseStyleActivity
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.ui.push.gcm.PushGcmProxyActivity
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import com.bralerix.widget.ViewVisibilityUtils
import contentloading.ContentLoadingFragment
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent

class ViewUpdateLambda(val target: Any, val caseId:Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when(caseId){
            0->{
                val fragment = target as ThemeUnlockDialog
                // When param is true the unlock text is replaced by the loading bar; when it is
                // false showUnlockButton restores it.
                if (param as Boolean) {
                    ViewVisibilityUtils.hide(fragment.binding!!.tvUnlock)
                    ViewVisibilityUtils.show(fragment.binding!!.flLoadingBar)
                } else {
                    fragment.showUnlockButton()
                }
            }
            1->{
                val loading = param as Boolean?
                val fragment = target as ContentLoadingFragment
                for (view in fragment.contentViews) {
                    // Content views become INVISIBLE rather than GONE, so they keep their layout
                    // space while the progress bar is shown.
                    view.visibility = if (loading!!) View.INVISIBLE else View.VISIBLE
                }
                val progressBar = fragment.binding!!.progressBar
                progressBar.visibility = if (loading!!) View.VISIBLE else View.GONE
            }
            2->{
                val wallpaper = param as Wallpaper?
                val activity = target as PushGcmProxyActivity
                // The activity finishes whether or not a wallpaper arrived, so a null value just
                // closes it without opening the preview.
                if (wallpaper != null) {
                    val pageName = IntentExtras.getPageName(activity.intent, "")
                    val intent = Intent(activity, WallpaperPreviewActivity::class.java)
                    intent.putExtra("extra_select_wallpaper", wallpaper)
                    // The page name, read with an empty default, is stored both under page_name
                    // and through IntentExtras.putPageName.
                    intent.putExtra("page_name", pageName)
                    IntentExtras.putPageName(intent, pageName)
                    ActivityLauncher.start(activity, intent)
                }
                activity.finish()
            }
            3->{
                val progress = param as Int?
                (target as PuzzleWallpaperActivity).progressDialog?.setProgress(progress!!)
            }
            else->{
                val item = param as AiPicToPicFeatureItem
                val activity = target as AiChooseStyleActivity
                val current = activity.viewModel.selectedItem.getValue()
                // A new selection is made only when nothing is selected yet or the current item
                // has status 0, and only once an image has been picked.
                if (current == null || current.status == 0) {
                    val viewModel = activity.viewModel
                    val imageUri = viewModel.pickedUri.value
                    if (imageUri != null) {
                        viewModel.mutableSelectedItem.setValue(DiyBgAiItem(item, imageUri))
                    }
                }
                val featureDesc = item.featureDesc
                val spec = DiyTrackHelper.newBaseSpec()
                // current was read before any update, so the logged status belongs to the earlier
                // selection, not to the one just set.
                spec.putExtra("status", DiyTrackHelper.getAiStatus(current))
                spec.putExtra("name", featureDesc)
                logEvent("ai_style_choose", "click", spec)
                // The unlock dialog opens on every choice, even when the selection stayed the
                // same.
                AiUnlockDialogFragment().showDialog(activity.supportFragmentManager, "aiUnlock")
            }
        }
        return Unit
    }
}
