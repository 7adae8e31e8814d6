/*
 * Runs one of several deferred actions chosen by kind, casting its two stored values to the types
 * that kind needs. Kinds 0 to 2 and the fallback forward to static helpers or a nested call, while
 * kind 3 binds wallpaper content to a view holder once its layout has a width.
 */
package app.callbacks4

import android.content.Context
import com.applovin.impl.adview.b0_2
import com.applovin.impl.x4_2
import com.kk.wallpaper.pack.WallpaperContent
import com.mbridge.msdk.config.component.info.provider.subprovider.e_2
import com.bralerix.utils.app.ScreenUtils
import com.vungle.ads.internal.network.w_2
import ui.themes.wallpaper.WallpaperAdapter
import ul.p_2

class WallpaperShowRunnable(

    private val kind: Int,

    private val first: Any,

    private val second: Any,

    ) : Runnable
{
    override fun run() {
        when (kind) {
            0 -> com.vungle.ads.internal.platform.c_2.a(first as com.vungle.ads.internal.platform.c_2, second as w_2)
            1 -> x4_2.d(first as x4_2, second as x4_2.b_2)
            2 -> e_2.a(first as e_2, second as Context)
            3 -> {
                val holder = first as WallpaperAdapter.WallpaperViewHolder
                // Only an unbound holder whose layout has already been measured is bound; a width
                // of 0 leaves it untouched on this run.
                if (!holder.isBound) {
                    val width = holder.binding.wallpaperLayout.getWidth()
                    if (width > 0) {
                        val wallpaperLayout = holder.binding.wallpaperLayout
                        // Scale is layout width over screen width, so a 540 px cell on a 1080 px
                        // screen renders at 0.5.
                        wallpaperLayout.setViewScale(width.toFloat() / ScreenUtils.getScreenWidth(wallpaperLayout.getContext()))
                        wallpaperLayout.bindContent(second as WallpaperContent)
                        wallpaperLayout.startContent()
                        holder.binding.imageView.postDelayed(b0_2(holder, 4), 500)
                    }
                }
            }
            else -> {
                val wallpaperCellAd = first as p_2
                wallpaperCellAd.b.`this$0`.r.t(second as ak.e_2)
            }
        }
    }
}
