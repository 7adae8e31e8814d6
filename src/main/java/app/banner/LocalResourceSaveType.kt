package app.banner

import app.reflect.TypeTokenBase
import com.bralerix.inputmethod.keyboard.helper.LocalResourceData

/**
 * Same list type the reader uses, so saved JSON reads back as a list.
 */
internal class LocalResourceSaveType : TypeTokenBase<List<LocalResourceData>>()
