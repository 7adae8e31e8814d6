/*
 * Receives two asynchronous results: an activity result for a wallpaper fragment, and the list of
 * profiles loaded for the management screen. onActivityResult either resets the detail view
 * model's state or announces a wallpaper change and refreshes it. onResult appends the profiles to
 * the adapter, shows llEmpty only when nothing was loaded, and redraws the list.
 */
package app.britenix.manage

import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.ui.binding.TextArtManagementBinding
import com.bralerix.ui.britenix.data.BritenixProfile
import com.tallatro.gwp.notifyGravityWallpaperChanged
import coroutines.CoroutineLauncher
import tasks.FontSearchHost
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment

/**
 * One class serves two owners. onActivityResult expects a RalveTraWallpaperLiteFragment and
 * onResult a BritenixAdapter2; any other owner throws ClassCastException on the cast.
 */
class ResultCallback(val owner: Any) : ActivityResultCallback<Any>, FontSearchHost.FontSearchCallback {
    override fun onActivityResult(value: Any) {
        val result = value as ActivityResult
        val decorView = owner as RalveTraWallpaperLiteFragment
        // Any result other than RESULT_OK, including a cancel, sets state 3 (ready); RESULT_OK
        // refreshes the wallpaper state.
        if (result.resultCode != Activity.RESULT_OK) {
            val viewModel = decorView.detailViewModel
            viewModel.setState(3)
        } else {
            notifyGravityWallpaperChanged(decorView.requireContext().applicationContext)
            val viewModel = decorView.detailViewModel
            viewModel.refreshWallpaperState()
        }
    }

    override fun onResult(value: Any) {
        val list = value as List<BritenixProfile>
        val adapter = owner as BritenixAdapter2
        val activity = adapter.context as? Activity
        // If the activity is gone or closing, the results are dropped and the adapter stays as it
        // was.
        if (activity != null && (!activity.isFinishing && !activity.isDestroyed)) {
            adapter.items.addAll(list)
            // An empty result leaves size 0 and makes llEmpty VISIBLE; any loaded profile hides
            // it.
            val vs = if (adapter.items.size == 0) {
                adapter.items.clear()
                View.VISIBLE
            } else View.GONE

            val holder = adapter.holder
            // Without a holder, or while the fragment is not added, only the adapter is refreshed.
            if (holder != null) {
                val fragment = holder.fragment as ManagementFragment
                if (fragment.isAdded) {
                    (fragment.binding as TextArtManagementBinding).llEmpty.visibility = vs
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
}
