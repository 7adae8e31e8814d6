/*
 * Loads the five images of a flip wallpaper at once and combines them into one FlipResources. Each
 * path is fetched by DataLoader.fetchData in its own async child of the caller's scope. All
 * results are then awaited. A set that passes isValid goes to loader.success; any other set calls
 * the loader's cache callback instead.
 */
package app.load

import android.graphics.Bitmap
import com.kk.flip.wallpaper.model.FlipResources
import com.kk.flip.wallpaper.model.FlipWallpaper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

//<editor-fold desc="Fetch data coroutine">
class LoadWallpaperCoroutine(
    private val wallpaper: FlipWallpaper,
    private val loader: DataLoader
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Tasks are keyed by path. If two parts share a path, for example left and right, the
        // later task replaces the earlier one in the map. Both parts then receive the later
        // result, while the replaced task still runs.
        val deferredTasks = HashMap<String, Deferred<Bitmap?>>()
        val wallpaperPath = wallpaper.wallpaper
        // The cast fails with ClassCastException if fetchData returns something other than a
        // Bitmap, and that deferred then fails.
        deferredTasks[wallpaperPath] = scope.async { loader.fetchData(wallpaperPath) as Bitmap? }
        val leftPath = wallpaper.left
        deferredTasks[leftPath] = scope.async { loader.fetchData(leftPath) as Bitmap? }
        val rightPath = wallpaper.right
        deferredTasks[rightPath] = scope.async { loader.fetchData(rightPath) as Bitmap? }
        val topPath = wallpaper.top
        deferredTasks[topPath] = scope.async { loader.fetchData(topPath) as Bitmap? }
        val bottomPath = wallpaper.bottom
        deferredTasks[bottomPath] = scope.async { loader.fetchData(bottomPath) as Bitmap? }
        val key = wallpaper.key

        // Each await suspends until its fetch finishes and rethrows that fetch's exception, so one
        // failed fetch stops FlipResources from being built.
        val resources = FlipResources(
            key = key,
            wallpaper = deferredTasks[wallpaperPath]?.await(),
            top = deferredTasks[topPath]?.await(),
            bottom = deferredTasks[bottomPath]?.await(),
            left = deferredTasks[leftPath]?.await(),
            right = deferredTasks[rightPath]?.await()
        )

        // cache is nullable; when it is null, an invalid set is dropped without any further call.
        if(resources.isValid()) loader.success(resources) else loader.cache?.invoke()
    }
}
//</editor-fold>
