/*
 * Runs one of many deferred UI and SDK tasks as a Runnable, choosing the branch from the kind code
 * and casting target to the type that branch expects, so a mismatched pair throws
 * ClassCastException. The branches hide views, refresh a list, reselect a font, open a tab
 * dropdown or finish a hover exit. One branch sends a network request that decides whether app
 * indexing is enabled and stores the result in AppIndexingManager's shared fields. Several
 * branches only pass the target to a static method of its own class.
 */
package app.ui.callbacks

import android.os.Build
import android.view.MotionEvent
import com.android.inputmethod.latin.LatinIME
import com.applovin.impl.sdk.l_2
import com.applovin.impl.z1_2
import com.facebook.GraphRequest
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import com.bralerix.widget.ViewVisibilityUtils
import app.wallpaper.home.WallpaperListFragment
import io.bidmachine.media3.ui.DefaultTimeBar
import io.bidmachine.media3.ui.j_2
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import sdk.SdkConfig
import sdk.RequestMethod
import appindexing.AppIndexingManager
import app.banner.ResourceBannerModuleCoroutine
import app.banner.ResourceBannerPushHandler
import app.input.InputController
import ads.extract.Subscribe2
import diy.font.DiyFontFragment
import app.home.KeyboardHomeFragment
import app.ui.binding.StatusListBinding3
import app.ui.binding.WallpaperProgressBinding
import app.ui.binding.StatusPageTabsBinding
import ui.config.PositionCalculator
import coroutines.CoroutineLauncher

class TaskRunner(val target: Any, val kind: Int) : java.lang.Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as WallpaperPreviewActivity
                (activity.binding as WallpaperProgressBinding?)?.apply {
                    actionImage?.visibility = android.view.View.GONE
                    container?.let(ViewVisibilityUtils::hide)
                }
            }
            1 -> {
                val handler = target as com.applovin.impl.mediation.h_2
                // Kinds 1 to 3 only pass the target to a static method of its own class.
                com.applovin.impl.mediation.h_2.k(handler)
            }
            2 -> {
                val adapter = target as l_2
                l_2.i(adapter)
            }
            3 -> {
                val adapter = target as z1_2
                z1_2.C(adapter)
            }
            4 -> {
                val fragment = target as WallpaperListFragment
                val binding = fragment.binding as StatusListBinding3?
                if (binding != null) {
                    val listAdapter = fragment.adapter
                    val items = listAdapter.items
                    // The item list must be non-empty, because last() throws
                    // NoSuchElementException on an empty list. The footer is marked as loading and
                    // redrawn only if it is a LoadingViewItem that is not already loading, so a
                    // repeated run does not notify again. The refresh itself is requested on every
                    // run while the binding exists.
                    val last = items.last()
                    val loadingItem = if (last is LoadingViewItem) last else null
                    if (loadingItem != null && !loadingItem.isLoading) {
                        loadingItem.isLoading = true
                        listAdapter.notifyItemChanged(items.lastIndex)
                    }
                    fragment.viewModel.refresh()
                }
            }
            5 -> {
                val controller = target as j_2
                val position = controller.e
                if (position != null) {
                    // Everything below depends on A: when A is true, e becomes VISIBLE, j gets a
                    // bottom margin of 0, and views in y that pass j_2.j become INVISIBLE;
                    // otherwise e is INVISIBLE and the margin is the
                    // exo_styled_progress_margin_bottom dimension.
                    position.visibility = if (controller.A) android.view.View.VISIBLE else android.view.View.INVISIBLE
                }
                val bar = controller.j
                if (bar != null) {
                    val noProgressPadding = controller.a.resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                    val params = bar.layoutParams as android.view.ViewGroup.MarginLayoutParams?
                    if (params != null) {
                        params.bottomMargin = if (controller.A) 0 else noProgressPadding
                        bar.layoutParams = params
                    }
                    if (bar is DefaultTimeBar) {
                        // Snap the scrubber to its hidden or shown state without animating
                        val bounds = bar.a
                        // When A is true, G becomes true and F becomes 0. Otherwise z decides: 1
                        // gives G false and F 0, 3 leaves the bar untouched, and any other value
                        // gives G false and F 1. Each change first cancels E if it has started and
                        // then invalidates only bar.a.
                        if (controller.A) {
                            val animator = bar.E
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            bar.G = true
                            bar.F = 0.0f
                            bar.invalidate(bounds)
                        } else {
                            val state = controller.z
                            if (state == 1) {
                                val animator = bar.E
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                bar.G = false
                                bar.F = 0.0f
                                bar.invalidate(bounds)
                            } else if (state != 3) {
                                val animator = bar.E
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                bar.G = false
                                bar.F = 1.0f
                                bar.invalidate(bounds)
                            }
                        }
                    }
                }
                controller.y.forEach { view ->
                    view.visibility = if (controller.A && j_2.j(view)) android.view.View.INVISIBLE else android.view.View.VISIBLE
                }
            }
            6 -> {
                val pixelId = target as String
                val params = android.os.Bundle()
                val context = SdkConfig.applicationContext()
                // extinfo is a JSON array of five strings in a fixed order: model, attribution id
                // or an empty string, the constant "0", the simulator flag and the locale tag.
                val attributionIdentifiers = com.facebook.internal.a_2.Companion.a(context)
                val extinfo = JSONArray()
                extinfo.put(Build.MODEL ?: "")
                val id = attributionIdentifiers?.a()
                if (id != null) {
                    extinfo.put(id)
                } else {
                    extinfo.put("")
                }
                extinfo.put("0")
                val brand = Build.BRAND
                val device = Build.DEVICE
                // The flag is true when any of these build-property patterns typical of emulators
                // matches, e.g. a fingerprint starting with "generic"; it is sent as "1" or "0".
                val buildInfo =
                    Build.FINGERPRINT.startsWith("generic") ||
                    Build.FINGERPRINT.startsWith("unknown") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    brand.startsWith("generic") && device.startsWith("generic") ||
                    "google_sdk" == Build.PRODUCT

                val isSimulatorText = if (buildInfo) "1" else "0"

                extinfo.put(isSimulatorText)
                var locale: Locale? = null
                // If reading the configuration locale fails or yields null, the JVM default locale
                // is used; the tag joins language and country, so en and US give "en_US".
                try {
                    locale = SdkConfig.applicationContext().resources.configuration.locale
                } catch (e: Exception) {
                }
                if (locale == null) {
                    locale = Locale.getDefault()
                }
                extinfo.put(locale.language + "_" + locale.country)

                val extinfoText = extinfo.toString()
                var sessionId = AppIndexingManager.sessionId
                // A single session id is created lazily and reused on later runs until a response
                // reports indexing as disabled, which clears it.
                if (sessionId == null) {
                    sessionId = UUID.randomUUID().toString()
                    AppIndexingManager.sessionId = sessionId
                }
                params.putString("device_session_id", sessionId)
                params.putString("extinfo", extinfoText)
                // For pixelId "123" the path is "123/app_indexing_session"; Locale.US keeps the
                // formatting independent of the device locale.
                val path = String.format(Locale.US, "%s/app_indexing_session", pixelId)
                val response = GraphRequest(null, path, params, RequestMethod.POST, null).c()
                val respJSON = response.b_5
                // A missing response JSON, or a missing or false is_app_indexing_enabled key,
                // counts as disabled; the callback is notified only when indexing is enabled, and
                // indexing is reset to false afterwards in both cases.
                AppIndexingManager.enabled.set(respJSON != null && respJSON.optBoolean("is_app_indexing_enabled", false))
                if (!AppIndexingManager.enabled.get()) {
                    AppIndexingManager.sessionId = null
                } else {
                    AppIndexingManager.callback?.notifyEnabled()
                }
                AppIndexingManager.indexing = false
            }
            7 -> {
                val handler = target as ResourceBannerPushHandler
                val editorInfo = InputController.DEFAULT.editorInfo
                // The banner coroutine is launched only when the current editor's package differs
                // from that of LatinIME.k and Subscribe2.subscribed is false; a null editorInfo
                // gives a null package, which counts as different unless the other package is null
                // as well.
                if (editorInfo?.packageName != LatinIME.k?.packageName) {
                    if (!Subscribe2.subscribed) {
                        CoroutineLauncher.launch(handler, null, null, ResourceBannerModuleCoroutine(2, null), 3)
                    }
                }
            }
            8 -> {
                val fragment = target as DiyFontFragment
                // Applies the stored selection index to the font adapter again.
                fragment.fontAdapter.selectItem(fragment.lastSelectedPosition)
            }
            9 -> {
                val fragment = target as KeyboardHomeFragment
                val binding = fragment.binding as StatusPageTabsBinding?
                if (binding != null) {
                    // The dropdown is handled only while the fragment's binding is non-null.
                    fragment.handleTabDropdown()
                }
            }
            else -> {
                val calculator = target as PositionCalculator
                // hoverPending is cleared before the check, so it stays false even if the check
                // throws. lastHoverEvent must be non-null and an ACTION_HOVER_EXIT; otherwise !!
                // throws NullPointerException or check throws IllegalStateException.
                calculator.hoverPending = false
                val hoverExit = calculator.lastHoverEvent!!
                check(hoverExit.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    "The ACTION_HOVER_EXIT event was not cleared."
                }
                calculator.handleHoverExit(hoverExit)
            }
        }
    }
}
