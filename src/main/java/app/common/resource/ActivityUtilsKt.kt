/*
 * Activity and Context helpers: a lifecycle-gated block runner, a short toast from a string
 * resource, and a wallpaper-info lookup that returns null on any exception.
 */
package app.common.resource

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * Despite the name, the block also runs when only started; finishing, destroyed, or
 * created-but-not-started activities skip it.
 */
inline fun AppCompatActivity.runIfResumed(black: () -> Unit) {
    if (isFinishing) return
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        black()
    }
}

fun AppCompatActivity.showToast(tip: Int) {
    Toast.makeText(applicationContext, tip, Toast.LENGTH_SHORT).show()
}

fun Context.getWallpaperInfo2(): WallpaperInfo? {
    try {
        val wallpaperManager =
            getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
        return wallpaperManager.wallpaperInfo ?: return null
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
