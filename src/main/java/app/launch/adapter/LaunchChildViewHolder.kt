/*
 * Holds one theme preview card and sets its width from the screen width when the holder is
 * created.
 */
package app.launch.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchEvent
import app.common.resource.ScreenMetrics
import app.ui.binding.RatioCardPairBinding
import util.DensityUtils

public class LaunchChildViewHolder(
    val binding: RatioCardPairBinding,
    val listener: DispatchEvent?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        val scale = 2.5
        // 适配小尺寸屏幕
        val w1 = ((ScreenMetrics.screenWidth - DensityUtils.dpToPx(64)) / scale)
            .toInt()
        // The card takes (screen width − 64dp) / 2.5 but never less than 115dp; at density 3 on a
        // 1080px screen, (1080 − 192) / 2.5 = 355.2, truncated to 355, which is above 345 and is
        // kept.
        val width = if (w1 < DensityUtils.dpToPx(115)) {
            DensityUtils.dpToPx(115)
        } else {
            w1
        }

        binding.root.layoutParams.width = width
    }
}
