/*
 * Records a wall-pack content as most recently unlocked, then posts true to unlockedState.
 */
package wallpaper.local

import com.bralerix.data.model.pack.WallPackContent
import com.bralerix.utils.app.FileUtils

suspend fun unlockWallPackContent(wallPackContent: WallPackContent) {
    try {
        val unlockedWallContent = unlockedContentsFile()
        FileUtils.ensureFile(unlockedWallContent)
        val unlockedWallList = loadUnlockedContents().toMutableList()
        // indexOf compares with equals, so only the first equal entry is removed, and the item
        // then goes to index 0.
        val index = unlockedWallList.indexOf(wallPackContent)
        if (index >= 0) {
            unlockedWallList.removeAt(index)
        }
        unlockedWallList.add(0, wallPackContent)
        // unlockedState is posted only after the file write succeeds.
        unlockedWallContent.writeText(wallpaperGson.toJson(unlockedWallList))
        // 文件写入完成后，更新 unlockedState
        unlockedState.postValue(true)
    } catch (e: Exception) {
        // On failure the stored contents stay as they were.
    }
}
