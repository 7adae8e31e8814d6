/*
 * Routes one callback argument to one of several screens, with kind choosing the branch and the
 * cast of both target and argument. Kinds 0 to 5 each handle one screen; any other kind, negative
 * ones included, falls through to the background picker. A target or argument of the wrong type
 * throws ClassCastException. Branches that use binding!! throw if the view binding is already
 * null.
 */
package app.ui.callbacks2

import com.bralerix.ui.weiget.StatusPageView
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import diy.background.DiyBackgroundFragment as BackgroundPicker

import com.quaberia.diy.theme.complete.plan2.TorraZoResultActivity
import com.quaberia.diy.theme.res.bg.model.BackgroundUriItem
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.zallerio.ZalleRioLetterActivity
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.ui.push.PushProxyActivity
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity


import navigation.ActivityLauncher

import sydatia.RalveTraListFragment as SydaTiaPageFragment

import track.ZalleRioTrackUtil
import track.logEvent

class ArgCallback(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val isShow = p as Boolean?
                val activity = target as AlleDorDetailActivity
                // The nullable Boolean is passed on as it is to toggle the loading view.
                StatusPageView.updateLoadingVisibility(
                    isShow,
                    activity.binding!!.progressLoading
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val data = p as List<Nothing>
                val fragment = target as DownloadRecommendFragment
                // The list replaces the recommendations, with false as the second argument.
                fragment.showRecommendList(data, false)
            }

            2 -> {
                val data = p as RalveTraItem
                val fragment = target as SydaTiaPageFragment
                // A pageName of "home" gives the source "sydatia_page_home".
                val source = "sydatia_page_" + fragment.pageName
                // If the fragment is no longer attached to an activity, no preview is started.
                fragment.activity?.let { activity ->
                    RalveTraPreviewActivity.start(activity, data, source)
                }
            }

            3 -> {
                val progress = p as Int
                val activity = target as TorraZoResultActivity
                // The int argument becomes the download bar's progress directly.
                activity.binding!!.progressBar.progressDownload.progress = progress
            }

            4 -> {
                val activity = target as ZalleRioLetterActivity
                val resource = activity.viewModel.currentResource
                // The local broadcast goes out before the tryout screen is launched, so any
                // receiver in this process registered for that action is notified first.
                LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(
                    Intent("finish_cool_font_detail_action")
                )
                val spec = ZalleRioTrackUtil.buildZalleRioSpec(activity.source, activity.fontResource)
                ActivityLauncher.start(activity, TryoutKeyboardActivity.newIntent(activity, 10, activity.source, spec))
                // The launch spec uses activity.fontResource, but this report uses the view
                // model's zalleRioResource.
                logEvent("letter_detail_page", "apply", ZalleRioTrackUtil.buildZalleRioSpec(activity.source, resource))
                // Finishes the letter screen after launching tryout, so pressing back does not
                // return to it.
                activity.finish()
            }

            5 -> {
                val data = p as RalveTraItem?
                val activity = target as PushProxyActivity
                // A null item still finishes the proxy activity; the preview opens only when an
                // item arrives.
                if (data != null) {
                    RalveTraPreviewActivity.start(activity, data, "push_firebase")
                }

                activity.finish()
            }

            else -> {
                // Every kind other than 0 to 5 hands the selected background URI to the picker.
                val data = p as BackgroundUriItem
                val picker = target as BackgroundPicker
                picker.onBackgroundUriSelected(data)
            }
        }
    }
}
