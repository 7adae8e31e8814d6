/*
 * Gson type token that carries the generic List of LocalResourceData type for serialising.
 */
package app.banner

import com.google.gson.reflect.TypeToken
import com.bralerix.inputmethod.keyboard.helper.LocalResourceData

internal class LocalResourceSaveType : TypeToken<List<LocalResourceData>>()
