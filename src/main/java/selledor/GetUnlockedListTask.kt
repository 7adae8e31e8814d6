/*
 * Reads the stored SelleDorContent list from SelleDorStorage.cacheFile on the caller's thread.
 */
package selledor

import com.bralerix.utils.app.FileUtils
import com.bralerix.selledor.data.SelleDorContent
import com.google.gson.reflect.TypeToken as TypeTokenBase

class GetUnlockedListTask {

    fun run(): List<SelleDorContent> {
        return try {
            val file = SelleDorStorage.cacheFile
            FileUtils.ensureFile(file)

            val read = file.readText()
            // A null parse result or any thrown exception yields an empty list, so callers never
            // receive null.
            SelleDorStorage.gson.fromJson(read, UnlockedListType().type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    class UnlockedListType : TypeTokenBase<List<SelleDorContent>>()
}
