/*
 * Declares the operations a renderer provides: attaching a surface, binding preferences and a
 * frame clock, configuring geometry and flags, preparing, invalidating, setting a source, seeking
 * and querying frames by microsecond time, and destroying.
 */
package app.render2

import app.ui.unit.Density
import app.ui.unit.UnitSize
import app.graphics.BlendMode
import app.graphics.ResultDialogFragment
import app.geometry.BackgroundViewModel

/**
 * 渲染层接口：由具体实现负责绘制、参数配置、坐标换算与生命周期管理。
 */
interface RenderSurface {
    fun setSurface(surface: ResultDialogFragment)
    fun bind(prefs: AppPrefs, clock: FrameClock)

    fun configure(
        left: Float,
        top: Float,
        widthPx: Float,
        heightPx: Float,
        rotation: Float,
        edit: Long,
        acceptInput: BlendMode,
        labelAlphaFull: Boolean,
        graphicsFlags: Long,
        packageLocale: Long,
        target: UnitSize,
        render2Debug: Density
    )


    fun prepare()
    fun invalidate()
    
    fun setSource(source: BackgroundViewModel, loop: Boolean)
    fun setStartTime(timeUs: Long)

    fun seek(timeUs: Long)

    fun queryTimeUs(timeUs: Long, includeNesting: Boolean): Long

    fun destroy()

    fun isFrameAvailable(timeUs: Long): Boolean
}
