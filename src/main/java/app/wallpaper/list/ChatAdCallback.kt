/*
 * Runs one of several actions chosen by type at construction, casting target, and often p1, to the
 * class that branch expects. Type 0 refetches wallpapers, 1 copies install fields into a
 * SharedPreferences editor passed as p1, 2 clicks one card control, and 3 syncs the loading flag
 * on the chat list's trailing item. Any other type toggles a theme page list against its status
 * page. A target or p1 of the wrong class fails with a ClassCastException when invoked, not when
 * constructed.
 */
package app.wallpaper.list

import android.content.SharedPreferences
import android.view.View
import app.ads.session.InstallInfo
import app.home.ThemePageFragment
import com.google.android.material.internal.k_2
import com.bralerix.ai.chat.activity.AiChatListActivity
import com.bralerix.data.model.LoadingViewItem
import ralnora.ZalleRioCardFragment
import prefs.putLongPref
import prefs.putStringPref

class ChatAdCallback(val target: Any, val type: Int): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                (target as WallpaperManagementFragment).viewModel.fetchWallpapers()
            }
            1 -> {
                // The branch only stages values on the editor and never commits or applies it, so
                // the caller that supplied the editor must do that.
                val editor: SharedPreferences.Editor = p1 as SharedPreferences.Editor
                (target as InstallInfo).run {
                    editor.putStringPref("install_referrer_url", installReferrerUrl)
                    editor.putStringPref("install_version", installVersion)
                    editor.putLongPref("install_referrer_click_sec", installReferrerClickSec)
                    editor.putLongPref("install_begin_sec", installBeginSec)
                    editor.putLongPref("install_referrer_click_server_sec", installReferrerClickServerSec)
                    editor.putLongPref("install_begin_server_sec", installBeginServerSec)
                    // Maps the nullable Boolean to 1, 0 or null (true gives 1, false gives 0).
                    // Null removes the key instead of leaving an earlier stored value behind.
                    val instantState =
                        isGooglePlayInstant?.let {
                            if (isGooglePlayInstant!!) 1 else 0
                        }
                    if (instantState == null) {
                        editor.remove("is_google_play_instant")
                    } else {
                        editor.putInt("is_google_play_instant", instantState)
                    }
                }
            }
            2 -> {
                val p0 = (target as ZalleRioCardFragment).binding
                p0.apply {
                    // Only the first shown control in this order is clicked. If centerText and
                    // secondButton are both shown, only centerText is clicked, and if none is
                    // shown nothing happens.
                    when {
                        centerText.isShown -> centerText.performClick()
                        secondButton.isShown -> secondButton.performClick()
                        firstButton.isShown -> firstButton.performClick()
                    }
                }
            }
            3 -> {
                (target as AiChatListActivity).run {
                    val b = p1 as Boolean
                    val item = roleAdapter.items.lastOrNull()
                    // Acts only when the last item is a LoadingViewItem whose flag differs from
                    // p1, so repeated calls with the same value cause no rebind. For example, item
                    // false and b true sets the flag and notifies the last position.
                    if (item is LoadingViewItem && b != item.isLoading) {
                        item.isLoading = b
                        roleAdapter.notifyItemChanged(roleAdapter.items.size - 1)
                    }
                }
            }
            else -> {
                (target as ThemePageFragment).binding.run {
                    val b = p1 as Boolean
                    // A true p1 hides the list, a false one shows it, and the same Boolean is
                    // passed to k_2.d together with statusPage.
                    recyclerList.visibility = if (b) View.GONE else View.VISIBLE
                    k_2.d(b, statusPage)
                }
            }
        }
    }
}
