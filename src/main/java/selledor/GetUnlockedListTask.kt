package selledor

import com.bralerix.selledor.data.SelleDorContent
import eq.TypeTokenBase
import yd.ensureExists

class GetUnlockedListTask {

    fun run(): List<SelleDorContent> {
        return try {
            val file = SelleDorStorage.cacheFile
            file.ensureExists()

            val read = file.readText()
            // An empty file, or any read or parse failure, gives an empty list instead of
            // throwing.
            SelleDorStorage.gson.fromJson(read, UnlockedListType().type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    class UnlockedListType : TypeTokenBase<List<SelleDorContent>>()
}
