/*
 * Reads the saved auto-change setting on the IO dispatcher and installs it in AutoChangeSettings
 * only when the read returns non-null.
 */
package selledor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AttachCoroutine {

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            WallpaperDataCoroutine.run()
        }
        if (result != null) {
            AutoChangeSettings.userSetting = result
        }
    }

}
