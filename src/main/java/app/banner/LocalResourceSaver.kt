package app.banner

import com.bralerix.inputmethod.keyboard.helper.LocalResourceData
import com.bralerix.utils.app.PrefUtils
import json2.GsonHolder

/**
 * Persists [LocalResourceData] as a one-element list, replacing whatever list was stored before.
 */
class LocalResourceSaver(private val data: LocalResourceData) {

    fun save() {
        val typeToken = LocalResourceSaveType()
        val element = listOf(data)
        // Only this single entry is written, so records for other days are dropped on every save.
        val json = GsonHolder.gson.toJson(element, typeToken.getType())
        PrefUtils.putString("sp_resource_display", json)
    }
}
