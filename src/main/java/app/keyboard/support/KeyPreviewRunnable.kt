/*
 * Runs one of three unrelated actions chosen by taskId, casting the untyped target to the type
 * that branch needs, so each id must be paired with a matching target or run throws
 * ClassCastException. Task 0 flashes a random lowercase key on a KeyboardVideoView: it highlights
 * the key, places the popup label over it, sizes the text for a flat or normal theme and posts the
 * view's hideRunnable 300 ms later. Id 1 and every other id pass the target to static helpers.
 */
package app.keyboard.support

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.applovin.impl.o2_2
import com.applovin.impl.sdk.l_2
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.plugin.keyboard.KeyboardVideoView
import io.bidmachine.AdCridThreadHandler
import theme.ThemeManager

class KeyPreviewRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val view = target as KeyboardVideoView
                // An inactive view only gets hidePreview; nothing is highlighted or rescheduled.
                if (view.active) {
                    // Generate a random key from lowercase characters
                    view.run {
                        layout?.let { l ->
                            val code = random.nextInt(26) + 'a'.code
                            l.keys.find { it.code == code }?.let { key ->
                                currentKey = key
                                key.highlighted = true
                                canvas.invalidate()
                                // Show the random key label
                                popupText.text = key.label
                                popupText.visibility = View.VISIBLE

                                // -1 means the flag has not been read from the theme resources yet
                                val state = style.flatLayout
                                // Once cached, only 1 means flat; the resource lookup runs only
                                // while the cached value is -1.
                                val isFlat = if (state != -1) {
                                    state == 1
                                } else {
                                    try {
                                        var resources: Resources? = style.context.resources
                                        // If the theme lookup returns null, resources is nulled,
                                        // the !! below throws, and the catch stores 0, so the
                                        // theme is treated as not flat.
                                        if (ThemeManager.Holder.INSTANCE.find(style.themeKey) == null) {
                                            resources = null
                                        }
                                        val identifier = resources!!.getIdentifier(
                                            style.context.packageName + ":integer/isFlatLayout", null, null
                                        )
                                        // getIdentifier returns 0 when the integer is not defined,
                                        // and that case also caches 0, so later ticks skip the
                                        // lookup.
                                        if (identifier != 0) {
                                            style.flatLayout = resources.getInteger(identifier)
                                        } else {
                                            style.flatLayout = 0
                                        }
                                    } catch (e: Exception) {
                                        style.flatLayout = 0
                                    }
                                    style.flatLayout == 1
                                }

                                val lp = popupText.layoutParams as ViewGroup.MarginLayoutParams
                                lp.width = key.width
                                lp.height = key.height
                                lp.leftMargin = (key.x - (0 * 0.5f)).toInt()
                                lp.topMargin = key.y
                                popupText.layoutParams = lp

                                val resources = context.resources
                                val textSize = if (isFlat) {
                                    resources.getDimensionPixelSize(R.dimen.theme_preview_popup_key_text_size_flat)
                                } else {
                                    resources.getDimensionPixelSize(R.dimen.theme_preview_popup_key_text_size_normal)
                                }
                                popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                            }
                        }
                    }
                    // Posted on every active tick, whether or not a matching key was found.
                    view.hostView.postDelayed(view.hideRunnable, 300)
                } else {
                    view.hidePreview()
                }
                return
            }
            1 -> {
                val target = target as l_2
                o2_2.c(target)
                return
            }
            else -> {
                val handler = target as AdCridThreadHandler
                AdCridThreadHandler.a(handler)
                return
            }
        }
    }
}
