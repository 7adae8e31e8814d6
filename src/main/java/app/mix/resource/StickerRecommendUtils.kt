package app.mix.resource

import ai.velvovo.ButtonClickListener
import app.common.resource.ClickDebouncer
import com.ikeyboard.theme.thunder.neon.wolf.R
import wallpaper.ui.MoreViewHolder

object StickerRecommendUtils {
    /**
     * Six sticker drawables, ordered by their numeric suffix 1 to 6.
     */
    @JvmField
    val backgrounds = intArrayOf(
        R.drawable.bg_mix_recommend_sticker_1,
        R.drawable.bg_mix_recommend_sticker_2,
        R.drawable.bg_mix_recommend_sticker_3,
        R.drawable.bg_mix_recommend_sticker_4,
        R.drawable.bg_mix_recommend_sticker_5,
        R.drawable.bg_mix_recommend_sticker_6,
    )

    /**
     * Repeat taps on the holder's itemView inside the 300 throttle window are dropped, so the
     * listener runs once per burst.
     */
    @JvmStatic
    fun bindDebouncedClick(holder: MoreViewHolder, listener: Function1<*, *>) {
        ClickDebouncer.setThrottledClickListener(
            holder.itemView,
            300,
            ButtonClickListener(listener, 5)
        )
    }
}
