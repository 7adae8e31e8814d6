/*
 * Handles clicks for three unrelated targets, chosen by type and cast from target: 0 opens the
 * discover screen from the wallpaper home fragment, 1 plays a key effect on the keyboard preview,
 * and any other value closes a setup bottom sheet. A target of the wrong class for its type throws
 * ClassCastException.
 */
package app.wallpaper.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.preview.KeyboardViewLayout
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import track.logEvent
import app.keyboard.ui.EffectPositions
import diy.click.ButtonClickTracker
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.syneno.SetupBottomSheet
import java.io.FileInputStream

class MultiActionClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = this.target
        when (type) {
            // Opens the discover page from the wallpaper home tab list
            0 -> {
                val fragment = target as WallpaperHomeFragment
                val intent = Intent(fragment.requireActivity(), DiscoverHomeActivity::class.java)
                // The same page name goes into the intent extras and into the tracking event, so
                // both report one source page.
                IntentExtras.putPageName(intent, fragment.getTrackPageName())
                ActivityLauncher.start(fragment, intent)
                val trackSpec = TrackSpec()
                trackSpec.pageName = fragment.getTrackPageName()
                logEvent("tab_list", "discover_click", trackSpec)
            }
            // Plays the button effect on a key of the keyboard preview
            1 -> {
                val layout = target as KeyboardViewLayout
                val id = view.id
                // Clicks on the root view, and all clicks while layout.type is 1, are ignored;
                // only other keys are recorded and animated.
                if (id != R.id.kbRootView && layout.type != 1) {
                    ButtonClickTracker.getInstance().record(id)
                    val effectItem = layout.currentEffect
                    if (effectItem != null) {
                        // Any failure while reading or decoding the image or playing the effect is
                        // caught, and the click then ends with no effect shown.
                        try {
                            val path = effectItem.imagePath()
                            // An empty or null path skips the effect; use closes the stream once
                            // decoding returns.
                            if (!TextUtils.isEmpty(path)) {
                                val bitmap = FileInputStream(path).use { BitmapFactory.decodeStream(it) }
                                EffectPositions.playEffectByType(layout.binding.headerLayout, effectItem.type, bitmap, view)
                            }
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
            else -> {
                val dialog = target as SetupBottomSheet
                // Only when setupValue is 1 is the result recorded and the sheet dismissed; any
                // other value makes the click do nothing.
                if (dialog.setupValue == 1) {
                    dialog.resultCode = "result_step1"
                    dialog.dismiss()
                }
            }
        }
    }
}
