/*
 * Dispatches on taskId to one of six actions, casting the untyped target to the type each branch
 * expects. Task 0 mirrors the random-key preview for a KeyboardThemeView and picks the flat text
 * size from theme.layoutType. Task 4 focuses an activity's search field and opens the soft
 * keyboard. The last branch shows a load-more footer and starts a page load only when the view
 * model's flags allow it. Ids 1 to 3 hand the target to static helpers.
 */
package app.keyboard.support

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.home.loadMore
import app.home.ThemePageFragment
import app.home.ThemePageViewModel
import com.applovin.impl.f2_2
import com.applovin.impl.sdk.m_2
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.plugin.keyboard.KeyboardThemeView
import com.bralerix.utils.app.InputMethodUtils
import com.vungle.ads.internal.util.y_2
import coroutines.CoroutineLauncher

class MultiTaskRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val view = target as KeyboardThemeView
                if (view.isActive) {
                    // Generate a random key from lowercase characters
                    view.run {
                        // The code is 97 plus nextInt(26), so 'a' to 'z'; a draw of 25 gives 122,
                        // 'z'. With no layoutSpec, or no key of that code, nothing is shown, but
                        // the hide below is still posted.
                        layoutSpec?.let { l ->
                            random
                                .nextInt(26)
                                .plus('a'.code)
                                .let { code ->
                                    l.keys.find { it.code == code }
                                        ?.let { key ->
                                            currentKey = key
                                            key.pressed = true
                                            keyboardView.invalidate()
                                            // Show the random key label
                                            popupText.text = key.label
                                            popupText.visibility = View.VISIBLE

                                            // Only layoutType 2 uses the flat text size; every
                                            // other value uses the normal one.
                                            val isFlat = theme.layoutType == 2

                                            val lp = popupText.layoutParams as ViewGroup.MarginLayoutParams
                                            lp.width = key.width
                                            lp.height = key.height
                                            lp.leftMargin = (key.x - (0 * 0.5f)).toInt()
                                            lp.topMargin = key.y
                                            popupText.layoutParams = lp

                                            val resources = context.resources
                                            val textSize = if (isFlat) {
                                                resources
                                                    .getDimensionPixelSize(R.dimen.theme_preview_popup_key_text_size_flat)
                                            } else {
                                                resources
                                                    .getDimensionPixelSize(R.dimen.theme_preview_popup_key_text_size_normal)
                                            }
                                            popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                                        }
                                }
                        }
                    }
                    // The hide is scheduled 300 ms out on container on each active tick.
                    view.container.postDelayed(view.hideRunnable, 300)
                } else {
                    view.hidePreview()
                }
                return
            }
            1 -> {
                val target = target as f2_2
                f2_2.J(target)
                return
            }
            2 -> {
                val target = target as m_2
                m_2.d(target)
                return
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val target = target as Function0<Unit>
                // The cast checks only that the target is a Function0, since its type argument is
                // erased at runtime.
                y_2.b(target)
                return
            }
            4 -> {
                val target = target as RalnoRaActivity
                // On a device in touch mode, requestFocus fails for a view that is not focusable
                // in touch mode, so this flag is set first; the keyboard is then shown for the
                // field that now holds focus.
                target.rootProvider!!.searchInput.setFocusableInTouchMode(true)
                target.rootProvider!!.searchInput.requestFocus()
                InputMethodUtils.showKeyboard(
                    target,
                    target.rootProvider!!.searchInput
                )
                return
            }
            else -> {
                val target = target as ThemePageFragment
                // adapter may be null, in which case only the load check below runs.
                target.adapter?.showLoadMore()
                val viewModel: ThemePageViewModel = target.viewModel
                // Setting paused before the launch makes any later run of this branch skip loading
                // until something resets the flag; the footer is still shown each time.
                if (!viewModel.loading && !viewModel.paused && viewModel.showAds) {
                    viewModel.paused = true
                    // mask 3: context and start keep their defaults
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        { viewModel.loadMore() },
                        3
                    )
                }
                return
            }
        }
    }
}
