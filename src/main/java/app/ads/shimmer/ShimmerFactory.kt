/*
 * Finds a registered ShimmerViewBinder by the style's baseId and binds it to the ad container. It
 * then applies optional colour and radius styling and animation settings from the style, and
 * returns the shimmer root. viewsByBaseId is shared state and must already hold the binder for
 * applyShimmer to succeed. A missing key gives null, with a debug log. The animation step copies
 * the current Shimmer parameters, clamps negatives to zero, then overrides them with the
 * configured fields.
 */
package app.ads.shimmer

import android.util.Log
import com.kk.valtara.config.AdStyle
import com.kk.valtara.ext.view.AdContainerView
import java.util.concurrent.ConcurrentHashMap
import shimmer.ShimmerLayout
import shimmer.ShimmerParams
import shimmerview.ShimmerStyler
import shimmerview.ShimmerViewBinder

object ShimmerFactory
{
    // Keyed by baseId as a string. A ConcurrentHashMap lets lookups and registrations come from
    // different threads.
    @JvmField
    val viewsByBaseId = ConcurrentHashMap<String, ShimmerViewBinder>()

    @JvmStatic
    fun applyShimmer( oid: String, style: AdStyle, adContainerView: AdContainerView ): ShimmerLayout?
    {
        //  当前仅支持baseId做为key
        val key = style.baseId.toString()

        val view = viewsByBaseId[key]

            //  获取失败
            ?: run {
                // Kind 0 message, with oid as the label and the missing key as the payload.
                val msgProvider = DeferredMessage(oid,key,0)
                // The message is built only when the ValtaRa tag logs at DEBUG, so nothing is
                // formatted otherwise.
                if ( Log.isLoggable( "ValtaRa", Log.DEBUG ) ) {
                    Log.d( "ValtaRa", msgProvider() as String )
                }
                return null
            }

        //  进来就把容器挂上闪光区域
        val layout = view.bind( adContainerView )

        // A null shimmer skips both steps below, and only the bound layout's shimmerRoot is
        // returned.
        val adShimmer = style.shimmer

        //  颜色/圆角等样式部分
        adShimmer
            ?.takeIf { it.hasUiConfig }
            ?.let { cfg ->

                ShimmerStyler.applyStyle( layout.rootView, cfg.bgColor , cfg.bgRadius )
                // Each part of the view gets its own colour and radius pair from the same config.
                ShimmerStyler.applyStyle( layout.iconView     , cfg.iconColor   , cfg.iconRadius )
                ShimmerStyler.applyStyle( layout.titleView    , cfg.titleColor  , cfg.titleRadius )
                ShimmerStyler.applyStyle( layout.descView     , cfg.descColor   , cfg.descRadius )
                ShimmerStyler.applyStyle( layout.ctaView      , cfg.ctaColor    , cfg.ctaRadius )
            }

        //  扫光时间线
        adShimmer?.anim
            ?.takeIf { it.hasConfig }
            ?.let { cfg ->

                layout.shimmerRoot.run {

                    // Fields are written straight into builder.params. Only the alphas go through
                    // builder setters.
                    val builder = ShimmerParams.ShimmerParamsBuilder()
                    val params = builder.params

                    //  先沿用当前参数，负值归零
                    shimmer?.let { current ->
                        params.direction = current.direction
                        params.shape = current.shape
                        params.fixedWidth = current.fixedWidth.coerceAtLeast(0)
                        params.fixedHeight = current.fixedHeight.coerceAtLeast(0)
                        params.widthRatio = current.widthRatio.coerceAtLeast(0f)
                        params.heightRatio = current.heightRatio.coerceAtLeast(0f)
                        params.intensity = current.intensity.coerceAtLeast(0f)
                        params.dropoff = current.dropoff.coerceAtLeast(0f)
                        params.tilt = current.tilt
                        params.clipToChildren = current.clipToChildren
                        params.autoStart = current.autoStart
                        params.repeatCount = current.repeatCount
                        params.repeatMode = current.repeatMode
                        params.repeatDelay = current.repeatDelay.coerceAtLeast(0L)
                        params.startDelay = current.startDelay.coerceAtLeast(0L)
                        params.animationDuration = current.animationDuration.coerceAtLeast(0L)
                        params.baseColor = current.baseColor
                        params.highlightColor = current.highlightColor
                    }

                    cfg.baseAlpha?.run { builder.setBaseAlpha(toFloat()) }
                    cfg.highlightAlpha?.run { builder.setHighlightAlpha(toFloat()) }

                    // Direction and shape are applied only when the config marks them valid.
                    // Otherwise the copied value stays.
                    cfg.direction?.takeIf { cfg.isValidDirection }?.let  {  params.direction = it }
                    cfg.shape?.takeIf { cfg.isValidShape }?.let  {  params.shape = it }

                    cfg.tilt?.run {  params.tilt = toFloat() }

                    // A negative intensity is clamped, so -0.5 becomes 0.
                    cfg.intensity?.run {  params.intensity = toFloat().coerceAtLeast(0f) }

                    cfg.dropoff?.run  {  params.dropoff = toFloat().coerceAtLeast(0f) }

                    // Only a positive duration replaces the copied one. For example, durationMs 0
                    // keeps the current duration.
                    cfg.durationMs?.takeIf { it.toLong() > 0L }?.let  {  params.animationDuration = it.toLong().coerceAtLeast(0L) }

                    // Zero is accepted here, so repeatDelayMs 0 sets no delay, while -5 keeps the
                    // copied delay.
                    cfg.repeatDelayMs?.takeIf { it.toLong() >= 0L }?.let  {  params.repeatDelay = it.toLong().coerceAtLeast(0L) }

                    // Replaces the layout's shimmer with one built from the merged params.
                    shimmer = builder.build()
                }
            }

        //  只返回闪光根View
        return layout.shimmerRoot
    }
}
