/*
 * Saves a list of keyboard theme extras as JSON in the app's private files directory, with the
 * given extra moved to the front. Calling the action copies the list, removes entries equal to the
 * extra, puts the extra first, serializes the list with the shared Gson instance and overwrites
 * the file. Any exception is printed and reported as false.
 */
package app.callbacks

import android.content.Context
import com.bralerix.ui.themes.detail.ThemeDetailViewModel
import com.bralerix.ui.themes.detail.model.KeyboardThemeExtra
import com.bralerix.utils.app.FileUtils
import java.io.File
import json2.GsonHolder

class SaveKeyboardExtraAction(
    private val extras: List<KeyboardThemeExtra>,
    private val extra: KeyboardThemeExtra,
    private val viewModel: ThemeDetailViewModel,
    private val context: Context,
) {
    /**
     * Returns true only when every step through the file write completes. For example, extras [A,
     * B, C] with extra B are written as [B, A, C], and an empty list with extra D is written as
     * [D].
     */
    suspend operator fun invoke(): Boolean {
        return runCatching {
            val result = mutableListOf<KeyboardThemeExtra>()
            if (extras.isNotEmpty()) result.addAll(extras)
            // drop the entry matching extra so it is stored only once, at the front
            result.removeAll { it == extra }
            result.add(0, extra)
            val json = GsonHolder.gson.toJson(result)
            val file = File(context.filesDir, extraFile)
            FileUtils.makeParentDir(file)
            file.writeText(json)
        }.onFailure {
            it.printStackTrace()
        }.isSuccess
    }

    private companion object {
        const val extraFile = "keyboard_theme_extra.json"
    }

}
