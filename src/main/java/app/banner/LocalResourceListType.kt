package app.banner

import app.reflect.TypeTokenBase
import com.bralerix.inputmethod.keyboard.helper.LocalResourceData

/**
 * Supplies the full List<LocalResourceData> type that Gson needs for element parsing.
 */
internal class LocalResourceListType : TypeTokenBase<List<LocalResourceData>>()
