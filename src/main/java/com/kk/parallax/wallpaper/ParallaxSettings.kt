/*
 * Saves a Parallax as JSON under the key the wallpaper service reads when its engine is created,
 * then hands it to the registered live engine's surface view, if any.
 */
package com.kk.parallax.wallpaper

import android.content.Context
import com.google.gson.Gson
import com.kk.parallax3d.model.Parallax

class ParallaxSettings {
    companion object {
        val gsonLazy: Lazy<Gson> = lazy { Gson() }

        var activeEngine: ParallaxWallpaperService.ParallaxEngine? = null

        fun saveParallax(context: Context, parallax: Parallax) {
            val sharedPreferences = context.getSharedPreferences("parallax_wallpaper_setting", Context.MODE_PRIVATE)
            sharedPreferences.edit().putString("parallax_image", gsonLazy.value.toJson(parallax)).apply()

            // The local copy keeps the null check and the call on one engine.
            val activeEngine = activeEngine
            if (activeEngine != null) {
                activeEngine.surfaceView?.setParallax(parallax)
            }
        }
    }
}
