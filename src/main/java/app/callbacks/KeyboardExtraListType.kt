/*
 * Captures List<KeyboardThemeExtra> as a runtime type for Gson parsing.
 */
package app.callbacks

import com.google.gson.reflect.TypeToken
import com.bralerix.ui.themes.detail.model.KeyboardThemeExtra

class KeyboardExtraListType : TypeToken<List<KeyboardThemeExtra>>()
