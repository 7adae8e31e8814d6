/*
 * Reads the saved list of KeyboardThemeExtra records from a JSON file in the app's files directory
 * and parses it with the shared Gson instance. An empty file, a null parse result or any thrown
 * error all yield an empty list.
 */
package app.callbacks

import android.content.Context
import com.bralerix.ui.themes.detail.ThemeDetailViewModel
import com.bralerix.ui.themes.detail.model.KeyboardThemeExtra
import com.bralerix.utils.app.FileUtils
import json2.GsonHolder
import kotlinx.coroutines.CoroutineScope
import java.io.File

class KeyboardExtraListCoroutine(
  val viewModel: ThemeDetailViewModel,
  val context: Context,
) : suspend (CoroutineScope) -> List<KeyboardThemeExtra> {
  override suspend fun invoke(scope: CoroutineScope): List<KeyboardThemeExtra> {
    try {
      val file = File(context.filesDir, "keyboard_theme_extra.json")
      FileUtils.createIfNotExists(file)
      val jsonString = file.readText()
      // The TypeToken subclass gives Gson the generic element type; a JSON null parses to null and
      // becomes an empty list.
      return if (jsonString.length == 0) emptyList() else GsonHolder.getGson()
        .fromJson<List<KeyboardThemeExtra>?>(jsonString, KeyboardExtraListType().type) ?: emptyList()
    } catch (t: Throwable) {
      t.printStackTrace()
      return emptyList()
    }

  }
}
