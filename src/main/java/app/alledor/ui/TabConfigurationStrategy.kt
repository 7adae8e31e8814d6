/*
 * One callback object serves three roles, and each method casts host to the type it needs, so a
 * host of any other type makes that method throw ClassCastException. As a tab strategy it builds
 * each tab of a WallpaperHomeFragment from the fragment's category adapter. As the permission
 * callback AlleDorLauncher registers, it opens the image picker through permissionLauncher when
 * every permission is granted and otherwise shows a hint dialog.
 */
package app.alledor.ui

import alledor.adapter.MultiActionClickListener
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultCallback
import android.content.Intent
import app.wallpaper.home.WallpaperHomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ikeyboard.theme.thunder.neon.wolf.R
import databinding.TabItemHomeWallpaperBinding
import dialog.GeneralDialogFragment
import extensions.launchInput
import io.bidmachine.TrackEventType
import app.di.Supplier

class TabConfigurationStrategy(val host: Any) :
    ActivityResultCallback<Map<String, Boolean>>, TabLayoutMediator.TabConfigurationStrategy,
    Supplier<Any> {

    override fun get(): Any = "Dispatching event to server - " + (host as TrackEventType)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = host as WallpaperHomeFragment
        // Inflated with tab.view as parent only for its layout params; the view is attached later
        // by setCustomView.
        val tabBinding = TabItemHomeWallpaperBinding.inflate(LayoutInflater.from(fragment.context), tab.view, false)
        val textView = tabBinding.root
        textView.text = fragment.categoryAdapter?.getPageTitle(position)
        textView.setOnClickListener(MultiActionClickListener(1, tab, fragment))
        val categoryAdapter = fragment.categoryAdapter
        // Special categories are tagged by their type, all others by their key.
        var tag = ""
        if (categoryAdapter != null) {
            val categories = categoryAdapter.categories
            // A position past the end of the list finds no category, so both type and key fall
            // back to ""; position 5 among 3 categories is tagged "" and gets the default
            // background.
            val type = categories.getOrNull(position)?.type ?: ""
            tag = if (type == "unity_wallpaper" || type == "auto_wallpaper") {
                type
            } else {
                categories.getOrNull(position)?.key ?: ""
            }
        }
        tab.setTag(tag)
        // The tag alone picks the background, so a category whose key equals one of the two
        // special strings is drawn as special too.
        when (tag) {
            "unity_wallpaper" -> textView.setBackgroundResource(R.drawable.selector_wallpaper_tab_diy)
            "auto_wallpaper" -> textView.setBackgroundResource(R.drawable.selector_wallpaper_tab_auto)
            else -> textView.setBackgroundResource(R.drawable.selector_wallpaper_tab_default)
        }
        tab.setCustomView(textView)
    }

    override fun onActivityResult(resultMap: Map<String, Boolean>) {
        val launcher = host as AlleDorLauncher
        // all is true on an empty map, so a result with no entries also opens the picker.
        if (resultMap.all { it.value }) {
            launcher.permissionLauncher.launchInput("image/*")
        } else {
            val content = launcher.getFormattedString(
                R.string.diy_permission_camera_hint_text,
                launcher.getFormattedString(com.tradplus.ads.core.R.string.app_name)
            )
            // Every setting goes onto the companion object itself, and all of them are made before
            // create() is called.
            val dialogConfig = GeneralDialogFragment.Companion
            dialogConfig.setContent(content)
            dialogConfig.setNegative(launcher.getFormattedString(R.string.diy_permission_negative))
            dialogConfig.setNegativeClick { }
            dialogConfig.setPositive(launcher.getFormattedString(R.string.diy_permission_positive))
            dialogConfig.setPositiveColor(R.color.diy_permission_positive_color)
            val activity = launcher.activity
            // Positive asks again, as the picker would.
            dialogConfig.setPositiveClick { activity.checkPermission(Intent.ACTION_GET_CONTENT) }
            val dialog = GeneralDialogFragment.Companion.create()
            dialog.showSafely(activity.supportFragmentManager, "PermissionDialog")
        }
    }
}
