/*
 * Handles GIPHY grid events for one page view: it refreshes the view's visibility when results
 * change and shares the selected media.
 */
package app.giphy.ui

import android.util.Log
import app.bootstrap.AppContextHolder
import scopes.AppScopes
import app.giphy.track.TrackGiphy
import app.giphy2.GiphyShareCompat
import com.giphy.sdk.core.BuildConfig
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.views.GPHGridCallback
import com.bralerix.giphy.keyboard.view.GiphyPageView
import kotlinx.coroutines.launch

class GiphyGridCallback(val pageView: GiphyPageView) : GPHGridCallback {
    override fun contentDidUpdate(resultCount: Int) {
        if (BuildConfig.DEBUG) {
            Log.d("GiphyHelper", "title=${pageView.tag}, contentDidUpdate= $resultCount")
        }
        pageView.updateViewVisibility()
    }

    override fun didSelectMedia(media: Media) {
        if (BuildConfig.DEBUG) {
            Log.d("GiphyHelper", "title=${pageView.tag}, didSelectMedia ${media.id}")
        }
        // A missing or non-String tag gives an empty label, and tracking runs before the guard
        // below, so taps that get dropped are still tracked.
        val label = pageView.tag as? String ?: ""
        TrackGiphy.sendDidSelectMediaEvent(media, label)
        val job = pageView.job
        // While an earlier share job is still active, further taps are dropped, so only one share
        // runs at a time.
        if (job != null && job.isActive) return
        pageView.job = AppScopes.launch {
            GiphyShareCompat.launchShare(AppContextHolder.getInstance().context, media, null)
        }
    }
}
