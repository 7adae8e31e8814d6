/*
 * Handles seven kinds of state or event updates for screens and listeners, picking the reaction by
 * kind and casting target and value to match. Kinds 0 to 5 have their own branches, and any other
 * kind is treated as a language pick on the install guide. The branches cover loading a theme,
 * filling a list, running a stored function, passing on a failure, showing detail load states,
 * opening a font, and selecting a language. Each returns Unit.
 */
package app.callbacks

import track.lockTypeName
import android.view.View
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.zallerio.model.ZalleRioResourceItem
import com.bralerix.data.model.common.ViewState
import com.bralerix.data.model.pack.KeyboardDetail
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity2
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.widget.ViewVisibilityUtils
import zallerio.ui.ZalleRioListFragment
import app.background.BackgroundTaskRunnable
import io.ktor.utils.io.a_2
import app.install.model.LanguageItem
import listener.ThemePreviewListener
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent

class UiStateCallback(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val key = value as String?
                val activity = target as ThemeDetailActivity
                // The key must not be null, or the !! throws before the load starts.
                activity.viewModel.load(activity.intent, key!!)
                Unit
            }

            1 -> {
                val list = value as List<Nothing>?
                val activity = target as AlleDorEditActivity
                // A null list throws at the !!; otherwise it goes to the adapter's submitList.
                activity.featureAdapter.submitList(list!!)
                Unit
            }

            2 -> {
                (target as Function0<*>).invoke()
                Unit
            }

            3 -> {
                val cause = value as Throwable?
                if (cause != null) {
                    val channel = target as a_2
                    if (!channel.h()) {
                        channel.a(cause)
                    }
                }
                Unit
            }

            4 -> {
                val state = value as ViewState<*>
                val fragment = target as RalveTraKeyboardDetailFragment1
                // State 1 only shows loading and does not hide a previous error. State 2 shows the
                // content and reads date as a KeyboardDetail. Every other code hides loading and
                // shows the error.
                when (state.state) {
                    1 -> {
                        fragment.binding!!.viewDetailStatus.setLoadingVisible(true)
                    }

                    2 -> {
                        val detail = state.date as KeyboardDetail?
                        fragment.binding!!.flContentLayout.visibility = View.VISIBLE
                        fragment.binding!!.viewDetailStatus.setLoadingVisible(false)
                        // The preview is requested only for a non-empty URL. The placeholder shows
                        // until it loads, and the listener receives the fragment.
                        if (detail != null && detail.previewImg.length > 0) {
                            val request = Glide.with(fragment)
                                .load(detail.previewImg)
                                .placeholder(R.drawable.placeholder_theme_detail_preview)
                                .listener(ThemePreviewListener(fragment))
                            request.into(fragment.binding!!.imgThemePreview)
                        }
                    }

                    else -> {
                        fragment.binding!!.viewDetailStatus.setLoadingVisible(false)
                        fragment.binding!!.viewDetailStatus.setErrorVisible(true)
                    }
                }
                Unit
            }

            5 -> {
                val item = value as ZalleRioResourceItem
                val fragment = target as ZalleRioListFragment
                val activity = fragment.requireActivity()
                val resource = item.resource
                val sourceName = fragment.viewModel.categoryName
                // An empty or null category name falls back to "cool_font". For example, category
                // "neon" opens with "customize_page_neon", and null opens with
                // "customize_page_cool_font".
                val tabName = if (sourceName != null && sourceName.length != 0) {
                    fragment.viewModel.categoryName
                } else {
                    "cool_font"
                }
                // The font screen opens whether or not the font is already added; only the
                // tracking below depends on that.
                ActivityLauncher.start(
                    activity,
                    RalnoRaActivity.createIntent(activity, "customize_page_" + tabName, resource)
                )
                val viewModel = fragment.viewModel
                val intent = activity.intent
                // Only fonts that are not added yet report a download click
                if (!item.resource.isAdded) {
                    val spec = TrackSpec()
                    // The category name is used as stored here, without the fallback applied
                    // above.
                    spec.pageName = "coolfonts_page_" + viewModel.categoryName
                    val intentPageName = if (intent != null) IntentExtras.getPageName(intent, "0") else null
                    // A page name in the launching intent that differs from the "0" default
                    // replaces the category-based page name.
                    if (intentPageName != "0") {
                        spec.pageName = IntentExtras.getPageName(intent, "0")
                    }
                    spec.type = "cool_font"
                    val preview = item.resource.preview
                    // A missing preview or ID is sent as an empty string.
                    spec.title = preview ?: ""
                    val id = item.resource.getID()
                    spec.key = id ?: ""
                    spec.unlockList = item.lock.lockTypeName()
                    logEvent("coolfonts_page", "download_click", spec)
                }
                Unit
            }

            else -> {
                val language = value as LanguageItem
                val activity = target as AppInstallGuidLanguageActivity2
                // Selection and the final onLanguageChanged call run on every pick, and the block
                // below runs only on the first.
                activity.languageAdapter.select(language)
                // The first selection reveals the next button
                if (!activity.languageSelected) {
                    val ivNext = (activity.binding!! as app.ui.binding.AdListBinding).icon
                    ViewVisibilityUtils.show(ivNext)
                    activity.languageSelected = true
                    // Preloading happens at most once, because languageSelected is already true on
                    // later picks.
                    if (activity.shouldPreload) {
                        activity.guideHelper.preload(activity.guideConfig)
                        val guideBinding = activity.bindingOrNull
                        if (guideBinding != null) {
                            // The runnable, built with kind 3, is posted to the container's
                            // message queue, so it runs after the current pass. It is skipped when
                            // the binding is null.
                            guideBinding.container.post(BackgroundTaskRunnable(activity, 3))
                        }
                    }
                }
                activity.languageViewModel.onLanguageChanged()
                Unit
            }
        }
    }
}
