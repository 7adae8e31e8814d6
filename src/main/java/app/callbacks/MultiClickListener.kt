/*
 * One click listener whose action is chosen by kind, with host cast to the fragment type that kind
 * expects. Kind 0 dismisses a dialog. Kind 1 applies or downloads a wallpaper and logs the choice.
 * Any other kind clears and reloads a sticker list. A host of the wrong type for its kind throws
 * ClassCastException on click.
 */
package app.callbacks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.fragment.Sticker2ManagementFragment
import navigation.IntentExtras
import kotlinx.coroutines.launch
import track.applyLockToSpec
import track.lockTypeName
import track.logEvent
import wallpaper.setup.DownloadWallpaperCoroutine
import wallpaper.setup.WallpaperSetup2Fragment

class MultiClickListener(
  val kind: Int,
  val host: Fragment,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> (host as androidx.fragment.app.DialogFragment).dismissAllowingStateLoss()
      1 -> with(host as WallpaperSetup2Fragment) {
        val pb = this.binding!!.progressBar
        // While the progress bar is visible the click does nothing.
        if (pb.visibility != View.VISIBLE) {
          val vm = this.viewModel
          val source = this.arguments?.let { IntentExtras.readPageName(it) } ?: ""
          // Null LiveData values default to true for both set flags and false for the DIY flag, so
          // with nothing loaded, apply(null) is called.
          val setWallpaper = vm.isLoading.value ?: true
          val setScreenLock = vm.isReady.value ?: true
          val isDiyWallpaper = vm.isError.value ?: false
          // apply(null) is used when both flags are set, 1 when only the wallpaper flag is set and
          // 2 when only the screen-lock flag is set. The DIY download runs only when neither flag
          // is set.
          if (setWallpaper && setScreenLock) {
            vm.apply(null)
          } else if (setWallpaper) {
            vm.apply(1)
          } else if (setScreenLock) {
            vm.apply(2)
          } else if (isDiyWallpaper) {
            vm.isApplying.value = true
            vm.viewModelScope.launch(vm.exceptionHandler) { DownloadWallpaperCoroutine(vm).run() }
          }

          if (setWallpaper || setScreenLock || isDiyWallpaper) {
            val itemList = ArrayList<String>()
            if (setWallpaper) itemList.add("wallpaper")

            if (setScreenLock) itemList.add("screenlock")

            if (isDiyWallpaper) itemList.add("diybg")

            // For example, wallpaper and screen lock both set give the target
            // wallpaper_screenlock.
            val target = itemList.joinToString("_")
            val item = vm.currentWallpaper
            val spec = TrackSpec()
            spec.pageName = source
            spec.type = "wallpaper"
            spec.title = item?.title ?: ""
            spec.key = item?.key ?: ""
            spec.unlockList = item?.lock.lockTypeName()
            spec.applyLockToSpec(vm.currentWallpaper?.lock ?: Lock.DEFAULT)
            spec.putExtra("target", target)
            logEvent("rs_set_popup", "set_click", spec)
          }
        }
      }
      else -> {
        val fragment = host as Sticker2ManagementFragment
        val folder = fragment.adapter
        if (folder != null) {
          val lock = folder.lock
          // Groups are cleared while holding the adapter's lock object. loadStickers runs even
          // when there is no adapter.
          synchronized(lock) {
            folder.groups.clear()
          }

          folder.notifyDataSetChanged()
        }

        fragment.loadStickers()
      }
    }

  }
}
