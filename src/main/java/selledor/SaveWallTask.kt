/*
 * Inserts or replaces one content entry in the stored list on the IO dispatcher. It then posts
 * true to SelleDorStorage.saveResult so that observers can react to the change.
 */
package selledor

import com.bralerix.utils.app.FileUtils
import com.bralerix.selledor.data.SelleDorContent
import com.google.gson.reflect.TypeToken as TypeTokenBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveWallTask(private val content: SelleDorContent) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            try {
                val file = SelleDorStorage.cacheFile
                FileUtils.ensureFile(file)

                val list = SelleDorStorage.gson
                    .fromJson<List<SelleDorContent>>(file.readText(), SaveWallListType().type)
                    .orEmpty().toMutableList()
                val index = list.indexOfFirst { it.key == content.key }
                // Only the first entry with the same key is dropped. The new content then goes to
                // index 0, so the latest save always leads the list: for example, [A, B] saving B'
                // gives [B', A].
                if (index >= 0) list.removeAt(index)

                list.add(0, content)
                file.writeText(SelleDorStorage.gson.toJson(list))

                SelleDorStorage.saveResult.postValue(true)
            } catch (exception: Exception) {
                // Read or write failures are ignored
            }
        }
    }

    class SaveWallListType : TypeTokenBase<List<SelleDorContent>>()
}
