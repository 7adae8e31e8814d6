/*
 * Gson type token that carries the generic List of LocalResourceData type for deserialising.
 */
package app.banner

import com.google.gson.reflect.TypeToken
import com.bralerix.inputmethod.keyboard.helper.LocalResourceData

internal class LocalResourceListType : TypeToken<List<LocalResourceData>>()
