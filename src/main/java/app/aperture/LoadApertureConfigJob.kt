/*
 * Runs the IO-bound load, then copies each result field onto the theme object held by target,
 * running on the caller's coroutine context.
 */
package app.aperture

import com.applovin.impl.sdk.nativeAd.f_2

/**
 * 将 [buildApertureConfig] 配置项写回到 [FileKeyboardTheme]。
 */
internal suspend fun loadApertureConfigAsync(themeDir: String, target: f_2) {
    val result = buildApertureConfig(themeDir)
    (target.b_5 as FileKeyboardTheme).apply {
        this.apertureConfig = result.config
        this.numberButtonBackground = result.buttonBackground
        this.cachedIconIndex = result.numericColor
        this.listHolder = result.buttonEffectBitmaps
        this.mAdMobNativeAdImpl = result.createContext
        this.pendingObject = result.buttonEffectIconPaths
    }
}
