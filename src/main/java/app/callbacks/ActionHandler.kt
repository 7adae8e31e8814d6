/*
 * Runs one of nine behaviours picked by the integer kind given at construction, so one function
 * type can be handed out as a listener while each instance acts on its own owner. invoke casts
 * owner, and p1 where it is used, to the type its kind expects, so pairing a kind with the wrong
 * owner or argument type fails with a ClassCastException when the callback fires. Kinds 0 to 7 are
 * matched explicitly and any other kind is treated as a language-list update. Kind 6 carries most
 * of the logic: it logs a settings click and then routes on the clicked item's type to an intent,
 * a consent form or a dialog.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import analytics.firebase.FirebaseReporter
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.settings.ui.PrivacyOptionsListener
import app.settings.ui.SettingsItem
import app.settings.ui.SettingsViewModel
import app.ui.binding.StatusRecyclerBinding2
import birthday.BirthdaySelectFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.UserMessagingPlatform
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.subtype.SubtypeContainer
import com.bralerix.ui.LanguageChooserActivity
import com.bralerix.ui.SettingsActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity
import com.bralerix.ui.settings.AboutActivity
import com.bralerix.ui.settings.AppSettingsActivity
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import diy.preview.DiyPreviewFragment
import kotlinx.coroutines.DisposableHandle
import gender.select.GenderSelectFragment
import keyboard.support.AppConfigHolder
import theme.pack.list.ProfileHolder
import sydatia.RalveTraListFragment
import track.TrackKeys
import track.specToBundle
import wallpaper.ui.DecoratedAdapter

// One callback object per [kind]; [owner] is the object the callback acts on.
class ActionHandler(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * p1 is whatever value the caller passes; kinds 0, 4, 5 and 7 ignore it.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (owner as ThemeDetailActivity).renderPtrDetailLayout()
            }

            1 -> {
                val position = p1 as Int?
                val fragment = owner as RalveTraListFragment
                val categoryId = fragment.viewModel.position
                // Scrolls back to the top only when the emitted position equals the fragment's own
                // viewModel.position and the adapter holds at least one item; for example an
                // emitted 2 with position 2 and ten items scrolls to 0, while an emitted 3 or a
                // null does nothing.
                if (position != null && categoryId == position && fragment.adapter.items.size > 0) {
                    try {
                        // A null binding or recycler view skips the scroll through the safe calls,
                        // and any exception from the scroll is printed rather than rethrown.
                        fragment.binding?.recyclerView?.scrollToPosition(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                // The nullable flag is passed on unchanged, and binding!! throws
                // NullPointerException if the holder's views are gone when this fires.
                val show = p1 as Boolean?
                val vb = (owner as ProfileHolder).binding!!
                StatusPageView.updateErrorVisibility(show, vb.statusPage)
            }

            // The bitmap, possibly null, becomes the preview keyboard's background; binding!!
            // throws if the fragment has no views.
            3 -> {
                (owner as DiyPreviewFragment).binding!!.keyboardView.setKbBackground(p1 as Bitmap?)
            }

            // Disposes the owner itself, so firing this callback cancels whatever registration
            // produced the handle.
            4 -> {
                (owner as DisposableHandle).dispose()
            }

            5 -> {
                val fragment = owner as RalveTraKeyboardDetailFragment1
                // While the pack's apply-all runs it keeps its state, so return before any reset.
                if (fragment.packViewModel.isApplying()) {
                    return
                }
                val packViewModel = fragment.packViewModel
                // Clear the pending unlock flag before applying the theme and restarting the locked
                // preview with the host activity's intent, which is null once the fragment is
                // detached.
                packViewModel.pendingUnlock = false
                val detailViewModel = fragment.keyboardViewModel
                detailViewModel.applyPreviewTheme()
                val detailViewModel2 = fragment.keyboardViewModel
                detailViewModel2.startLockedPreview("", fragment.getActivity()?.intent, false)
            }

            6 -> {
                val item = p1 as SettingsItem
                val activity = owner as AppSettingsActivity
                activity.viewModel
                val trackSpec = TrackSpec()
                trackSpec.putExtra("open_type", TrackKeys.openType)
                trackSpec.pageName = "settings"
                trackSpec.putExtra("title", item.iconText)
                // Every settings click is logged under "settings"/"click" before dispatch,
                // including item types with no branch below, which are logged and otherwise
                // ignored.
                FirebaseReporter.logEvent("settings", "click", specToBundle(trackSpec))
                // For types 1, 3 and 5 openSetupKeyboard() is asked first; when it returns true
                // the branch does nothing more, so the target screen opens only when that call
                // returns false.
                when (item.type) {

                    1 -> {
                        if (!activity.openSetupKeyboard()) {
                            val intent = Intent()
                            intent.setAction("android.settings.USER_DICTIONARY_SETTINGS")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                            return
                        }
                    }

                    3 -> {
                        // The language chooser also needs the shared config's
                        // richInputMethodManager; if it is null the click has no effect beyond the
                        // log event.
                        if (!activity.openSetupKeyboard() && AppConfigHolder.getInstance().richInputMethodManager != null) {
                            val intent2 = Intent()
                            intent2.setClass(activity, LanguageChooserActivity::class.java)
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                            activity.startActivity(intent2)
                            return
                        }
                    }

                    5 -> {
                        if (!activity.openSetupKeyboard()) {
                            // Keyboard settings open only when SubtypeContainer is initialized;
                            // otherwise a short load-failure message is shown instead.
                            if (SubtypeContainer.isInitialized()) {
                                activity.startActivity(Intent(activity, SettingsActivity::class.java))
                                return
                            } else {
                                // The Snackbar is anchored on the decor view's first child, so if
                                // the decor view is not a ViewGroup or has no children, nothing is
                                // shown.
                                val view = activity.window.decorView
                                var firstChild: View? = null
                                if (view is ViewGroup && view.childCount != 0) {
                                    firstChild = view.getChildAt(0)
                                }
                                firstChild?.let {
                                    Snackbar.make(it, R.string.setting_load_failed, Snackbar.LENGTH_SHORT).show()
                                }
                                return
                            }
                        }
                    }

                    6 -> {
                        val str = activity.getString(R.string.email)
                        val string2 = activity.getString(R.string.title_feedback)
                        // Builds a mailto SENDTO intent with the feedback title as subject and an
                        // empty body; any exception from starting it, such as no app handling
                        // mailto, is swallowed.
                        try {
                            val parse = Uri.parse("mailto:$str")
                            val intent4 = Intent("android.intent.action.SENDTO")
                            intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent4.setData(parse)
                            intent4.putExtra(Intent.EXTRA_SUBJECT, string2)
                            intent4.putExtra(Intent.EXTRA_TEXT, "")
                            activity.startActivity(intent4)
                        } catch (ignore: Exception) {
                        }
                    }

                    9 -> {
                        activity.startActivity(Intent(activity, AboutActivity::class.java))
                    }

                    11 -> {
                        try {
                            // The share text is the about string formatted with the app name,
                            // followed directly by the app's store page address, and it is sent
                            // through a chooser titled with the about title; failures are only
                            // printed.
                            val aboutShareContent = activity.getString(
                                R.string.about_share_content,
                                activity.getString(com.tradplus.ads.core.R.string.app_name)
                            )
                            val intent5 = Intent("android.intent.action.SEND")
                            intent5.setType("text/plain")
                            intent5.putExtra(
                                Intent.EXTRA_TEXT,
                                aboutShareContent + "https://play.google.com/store/apps/details?id=com.ikeyboard.theme.thunder.neon.wolf"
                            )
                            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(
                                Intent.createChooser(
                                    intent5,
                                    activity.resources.getString(R.string.title_about)
                                )
                            )
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }

                    14 -> {
                        // Shows the consent SDK's privacy options form for this activity, with
                        // PrivacyOptionsListener receiving the result.
                        UserMessagingPlatform.showPrivacyOptionsForm(
                            activity,
                            PrivacyOptionsListener()
                        )
                    }

                    16 -> {
                        // Both profile dialogs are shown through showSafely on the activity's
                        // fragment manager, each tagged with its class name.
                        GenderSelectFragment().showSafely(activity.supportFragmentManager, "GenderSelectFragment")
                    }

                    17 -> {
                        BirthdaySelectFragment().showSafely(activity.supportFragmentManager, "BirthdaySelectFragment")
                    }
                }
            }

            7 -> {
                (owner as DecoratedAdapter).listener?.onItemChanged(1, 8)
            }

            else -> {
                // Any kind outside 0 to 7 lands here: p1 is taken as the new language list and
                // replaces the adapter's items, and a null list throws at the non-null assertion.
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>?
                (owner as AppInstallGuidLanguageActivity).adapter.setItems(list!!)
            }
        }
    }
}
