/*
 * Runs one of seven single-argument callbacks picked by kind, casting the captured target and the
 * argument to the types that callback needs. Most return Unit: kind 2 returns whatever `e_2$d`.a
 * gives back, and kind 5 returns the target itself.
 */
package app.ui.callbacks2

import action.ClickAction
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.`e_2$d`
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.sound.ui.SoundDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import databinding.ActivitySoundDetailBinding
import databinding.FragmentThemePackKeyboardDetailBinding
import prompt.PromptController
import provider.Provider

/**
 * Single-argument callbacks over a captured target; kind selects which one runs.
 */
class DownloadHelperHolder(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val b = target
        when (kind) {
            // Kinds 0, 1 and 5 ignore the argument.
            0 -> {
                (b as AlleDorEditActivity).finish()
                return Unit
            }

            1 -> {
                (b as ClickAction).invoke()
                return Unit
            }

            2 ->
                return `e_2$d`.a(b as String, p1 as sh0.o0_2)

            // The argument is the progress value, and the fragment's binding must be set, or !!
            // throws.
            3 -> {
                val n = p1 as Int
                val binding = (b as RalveTraKeyboardDetailFragment1).binding!! as FragmentThemePackKeyboardDetailBinding
                binding.progressLayout.progressBar.setProgress(n)
                return Unit
            }

            4 -> {
                val accepted = p1 as Boolean
                // Only true reaches the controller, and a null callback makes it a no-op.
                if (accepted) {
                    (b as PromptController).callback?.onAccepted()
                }
                return Unit
            }

            5 -> {
                return b as Provider
            }

            else -> {
                // Any other kind loads the argument as an image URL into the sound detail cover.
                // It passes item_default_background to both z and l before the shared options are
                // applied.
                val url = p1 as String
                val activity = b as SoundDetailActivity
                val request = Glide.c(activity).e(activity)
                    .load(url)
                    .z(R.color.item_default_background)
                    .l(R.color.item_default_background)
                    .Q_3(gd.GlideOptions().n())
                val binding = activity.binding!! as ActivitySoundDetailBinding
                request.into(binding.coverImage)
                return Unit
            }
        }
    }
}
