/*
 * Copies unlock state and hasUnlockAsDiyKeyboard from a source list onto wallpapers matched by
 * key. One function works on a mixed Item list and reports changed positions; the other updates a
 * Wallpaper list in place.
 */
package app.data.network

import com.bralerix.data.model.Item
import com.bralerix.data.model.WallpaperItem
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.set

// 把 wallpapers 中同 key 壁纸的解锁状态合并到列表里
// 返回值：有改动的 item 位置
fun ArrayList<Item>.mergeUnlockStates(wallpapers: List<Wallpaper>): ArrayList<Int> {
    val updates = ArrayList<Int>()
    this.forEachIndexed { index, item ->
        if (item !is WallpaperItem) return@forEachIndexed
        val wallpaper = item.wallpaper
        // find takes the first source with the same key, and each item scans the whole source. For
        // [header, wallpaper A, wallpaper B] with only B in the source, the result is [2]. An
        // index is added even when the values were already equal.
        wallpapers.find { it.key == wallpaper.key }?.let {
            wallpaper.state.set(it.state)
            wallpaper.hasUnlockAsDiyKeyboard = it.hasUnlockAsDiyKeyboard
            updates.add(index)
        }
    }
    return updates
}

// 将 wallpapers 中同 key 壁纸的解锁状态复制到列表里的壁纸
fun List<Wallpaper>.copyUnlockStates(wallpapers: List<Wallpaper>) {
    this.forEach {
        wallpapers.find { wallpaper -> wallpaper.key == it.key }?.let { wallpaper ->
            it.state.set(wallpaper.state)
            it.hasUnlockAsDiyKeyboard = wallpaper.hasUnlockAsDiyKeyboard
        }
    }
}
