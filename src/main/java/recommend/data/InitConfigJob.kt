/*
 * Styles the recommendation screen from the recommend config. Its frame gets a gradient background
 * with rounded top corners, and its right image gets a remote icon. Each of the two has a bundled
 * fallback.
 */
package recommend.data

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import util.DensityUtils
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.recommend.RecommendRepository
import com.bralerix.ui.recommend.RecommendMixActivity

object InitConfigJob {

    suspend fun run(activity: RecommendMixActivity) {
        val config = RecommendRepository.getRecommendConfig()
        val radius = DensityUtils.dpToPx(20).toFloat()
        runCatching {
            val drawable = GradientDrawable(
                /* orientation = */ GradientDrawable.Orientation.TOP_BOTTOM,
                /* colors = */
                intArrayOf(
                    Color.parseColor(config.popTopColor),
                    Color.parseColor(config.popBotColor),
                )
            ).apply {
                // There are eight values, one x/y pair per corner going clockwise from top-left.
                // Only the top corners are rounded and the bottom edge stays square.
                cornerRadii = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    0f, 0f,
                    0f, 0f
                )
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }
            activity.binding.frame.background = drawable
        }.onFailure {
            // Color.parseColor throws on a malformed color string. Any such failure lands here and
            // gets the plain bundled background.
            activity.binding.frame.setBackgroundResource(R.drawable.bg_recommend_normal)
        }

        Glide.with(activity)
            .asBitmap()
            .load(config.popIconUrl)
            .error(
                R.drawable.img_recommend_kv_normal
            )
            .into(activity.binding.rightImage)
    }
}
