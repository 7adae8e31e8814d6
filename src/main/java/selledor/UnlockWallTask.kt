/*
 * Records one unlocked child item of a wallpaper in the stored list, on the IO dispatcher. It
 * loads the stored entry for the wallpaper's key or creates a new one. It rebuilds that entry's
 * children to follow the wallpaper's imageList, moves the entry to the front, writes the file and
 * posts true to saveResult.
 */
package selledor

import com.bralerix.utils.app.FileUtils
import com.bralerix.selledor.data.SelleDorChildItem
import com.bralerix.selledor.data.SelleDorContent
import com.bralerix.data.model.wallpaper.Wallpaper
import com.google.gson.reflect.TypeToken as TypeTokenBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlockWallTask(
    private val wallpaper: Wallpaper,
    private val item: SelleDorChildItem
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            try {
                val file = SelleDorStorage.cacheFile
                FileUtils.ensureFile(file)

                val list = SelleDorStorage.gson.fromJson<List<SelleDorContent>>(
                    file.readText(),
                    UnlockWallListType().type
                )

                val unlockedWallList = list.orEmpty().toMutableList()
                val indexOf = unlockedWallList.indexOfFirst { it.key == wallpaper.key }

                val unlockedContentList = arrayListOf<SelleDorChildItem>()
                val content = wallpaper.content.imageList.orEmpty()
                // A newly created entry already holds unlockedContentList, which the loop fills;
                // the assignment after the loop then sets that same list again.
                val unlockWall = if (indexOf >= 0) {
                    val content = unlockedWallList[indexOf]
                    unlockedWallList.removeAt(indexOf)
                    content
                } else SelleDorContent(
                    wallpaper.key, wallpaper.title, wallpaper.thumbUrl, unlockedContentList
                )

                // Rebuild the child list in image order, keeping known items and adding the unlocked one
                for (url in content) {
                    // If item.url is absent from imageList, the item is not stored at all.
                    if (url == item.url)
                        unlockedContentList.add(item)
                    else {
                        // Children are matched by url. An image with no stored child gets a new
                        // SelleDorChildItem built with wallpaper.lock.
                        val index = unlockWall.list.indexOfFirst { it.url == url }
                        if (index >= 0) unlockedContentList.add(unlockWall.list[index])
                        else unlockedContentList.add(SelleDorChildItem(url, wallpaper.lock))
                    }
                }
                unlockWall.list = unlockedContentList
                // Other entries keep their relative order behind this one: for example, [A, W, B]
                // becomes [W, A, B].
                unlockedWallList.add(0, unlockWall)

                file.writeText(SelleDorStorage.gson.toJson(unlockedWallList))

                SelleDorStorage.saveResult.postValue(true)
            } catch (exception: Exception) {
                // Read or write failures are ignored
            }
        }
    }

    class UnlockWallListType : TypeTokenBase<List<SelleDorContent>>()
}
