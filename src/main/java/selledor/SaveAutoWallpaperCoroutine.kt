/*
 * Moves the blocking write of a user setting onto the IO dispatcher by running
 * SaveWallpaperCoroutine there.
 */
package selledor

import com.bralerix.selledor.data.SelleDorUserSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAutoWallpaperCoroutine(private val selleDorUserSetting: SelleDorUserSetting) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SaveWallpaperCoroutine(selleDorUserSetting).run()
        }
    }

}
