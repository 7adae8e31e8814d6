package com.tallatro.gwp

import android.content.Context
import app.bootstrap.AppContextHolder
import com.tallatro.jbox2d.BoxElements
import json2.GsonHolder

/**
 * The elements the gravity live wallpaper shows, kept in the preferences file its engine reads
 * when it starts.
 */
object GravityWallpaperHolder {

    private const val PREFS_NAME = "gravity_wallpaper_setting"
    private const val KEY_BOX_ELEMENTS = "box_elements"

    /** The running (non-preview) engine; [start] hands it the current elements. */
    var activeEngine: GravityWallpaperService.GravityEngine? = null

    private var cached: BoxElements? = null

    var boxElements: BoxElements?
        get() {
            cached?.let { return it }
            val context = AppContextHolder.instance.context ?: return null
            val json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_BOX_ELEMENTS, null) ?: return null
            cached = try {
                GsonHolder.gson.fromJson(json, BoxElements::class.java)
            } catch (e: Exception) {
                null
            }
            return cached
        }
        set(value) {
            cached = value
            val context = AppContextHolder.instance.context ?: return
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_BOX_ELEMENTS, value?.let { GsonHolder.gson.toJson(it) })
                .apply()
        }

    /** Lets a running gravity wallpaper switch to the current elements. */
    fun start(context: Context) {
        activeEngine?.setBoxElements(boxElements)
    }
}

/** Stores [boxElements] as the gravity wallpaper's elements. */
fun updateBoxElements(boxElements: BoxElements) {
    GravityWallpaperHolder.boxElements = boxElements
}

/** Tells a running gravity wallpaper that its elements changed. */
fun notifyGravityWallpaperChanged(context: Context) {
    GravityWallpaperHolder.start(context)
}
