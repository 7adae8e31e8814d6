/*
 * Handles one argument in one of two ways chosen by kind, and always returns Unit. Kind 0 toasts
 * the download success or failure string for a Boolean, and any other kind logs a TrackSpec as the
 * DIY theme page exit click. A null or mistyped argument makes the cast throw.
 */
package app.ui.callbacks2

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.plugin.track.TrackSpec
import track.logEvent
import e90.ToastUtils

/**
 * Kind 0 shows the AI art download result toast, any other kind reports the DIY theme page exit click.
 */
class AlleDorResultCallback(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val success = p1 as Boolean
                if (success) {
                    ToastUtils.show(
                        R.string.ai_art_download_success
                    )
                } else {
                    ToastUtils.show(
                        R.string.ai_art_download_fail
                    )
                }
                return Unit
            }

            else -> {
                val p0 = p1 as TrackSpec
                logEvent("diy_theme_page", "exit_click", p0)
                return Unit
            }
        }
    }

}
