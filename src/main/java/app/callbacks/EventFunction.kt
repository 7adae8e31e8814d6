/*
 * Runs one of ten callbacks chosen by kind, each casting target and the argument to its own types
 * and returning Unit. Branches cover screen reactions: a download failure toast, image crop for an
 * unlockable wallpaper, opening theme details from a push item, category lists, status views and
 * embedded ad requests. Two branches serve serialization: one stores a JSON element under a
 * holder's first key, and one declares the three elements of a three-field descriptor. A target or
 * argument of the wrong type throws ClassCastException at the cast.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.ai.AiChooseStyleActivity
import com.quaberia.diy.theme.crop.ImageCropActivity
import com.bralerix.data.model.dataset.PageItem
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.main.discover.activity.DiscoverCategoryActivity
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import com.bralerix.widget.ViewVisibilityUtils
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import diy.res.ui.BaseDiyResFragment
import jsontree.JsonNodeHolder
import kotlinx.serialization.json.JsonElement
import navigation.ActivityLauncher
import util.DensityUtils
import serializers.ThreeFieldSerializer
import sound.setting.SoundListFragment
import app.ralvetra.unlock.RalveTraUnlockFragment
import wallpaper.setup.WallpaperSetup2Fragment

// Several callbacks share this class; kind selects which one runs.
class EventFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind above 8 or below 0 reaches the descriptor branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p = p1 as Boolean?
                val f = target as ThemeUnlockDialog
                Toast.makeText(f.requireActivity(), R.string.download_failed, Toast.LENGTH_LONG).show()
            }
            1 -> {
                val element = p1 as JsonElement
                val f = target as JsonNodeHolder
                // first() throws NoSuchElementException when the holder has no keys, so it needs
                // at least one key before this runs. Only that first key is written.
                val name = f.keys.first()
                f.setValue(name, element)
            }
            2 -> {
                val uri = p1 as Uri
                val f = target as WallpaperSetup2Fragment
                // A null current wallpaper counts as false through the elvis operator, so the crop
                // screen opens only for a wallpaper that has the flag.
                if (f.viewModel.currentWallpaper?.hasUnlockAsDiyKeyboard ?: false) {
                    val activity = f.requireActivity()
                    val intent = ImageCropActivity.createIntent(
                        activity,
                        uri,
                    )
                    DensityUtils.launchSafely(f.activityLauncher, intent)
                }
            }
            3 -> {
                val loading = p1 as Boolean
                val f = target as BaseDiyResFragment
                // Only true hides the progress header, and false leaves it as it is. binding!!
                // throws NullPointerException if the binding is null.
                if (loading) {
                    ViewVisibilityUtils.hide(
                        f.binding!!.progressHeader,
                    )
                }
            }
            4 -> {
                val it = p1 as View
                val f = target as RalveTraUnlockFragment
                // The clicked view is not used; any click hides the content.
                f.hideContent()
            }
            5 -> {
                val item = p1 as PageItem
                val appItem = item.toItem()
                val activity = target as MainActivity
                val intent = ThemeDetailNavigator.createItemIntent(activity, appItem, "inapp_push", "more_apps")
                intent.putExtra("page_name", "inapp_push")
                // Assigning flags replaces any flags the navigator already set, leaving only
                // FLAG_ACTIVITY_CLEAR_TOP. That flag clears the activities above an existing
                // instance of the target in the task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                ActivityLauncher.start(activity, intent)
            }
            6 -> {
                val categories = p1 as List<*>
                val f = target as DiscoverCategoryActivity
                // When the adapter is null, this does nothing, so categories that arrive before
                // the adapter exists are dropped.
                f.categoryAdapter?.setData(categories)
            }
            7 -> {
                val loading = p1 as Boolean?
                val a = target as AiChooseStyleActivity
                StatusPageView.updateErrorVisibility(loading, a.binding.statusPage)
            }
            8 -> {
                // A null position does nothing. The ad request also needs the fragment to be
                // attached, since activity is null after detach.
                val position = p1 as Int?
                if (position != null) {
                    val a = target as SoundListFragment
                    val activity = a.activity
                    if (activity != null) a.viewModel.requestEmbeddedAd(activity, position)
                }
            }
            else -> {
                val descBuilder = p1 as ClassSerialDescriptorBuilder
                val t = target as ThreeFieldSerializer
                // Element names and order define the serial form: first, second, third, each using
                // its component serializer's descriptor. Reordering these lines changes the
                // encoded layout.
                descBuilder.element("first", t.first.descriptor)
                descBuilder.element("second", t.second.descriptor)
                descBuilder.element("third", t.third.descriptor)
            }
        }
        return Unit
    }
}
