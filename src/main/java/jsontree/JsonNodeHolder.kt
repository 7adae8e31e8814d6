package jsontree

import kotlinx.serialization.json.JsonElement

/**
 * A JSON object being built: [keys] lists the pending keys in order, and an element read for the
 * first of them (EventFunction kind 1) is stored with [setValue].
 */
class JsonNodeHolder {
    val keys: MutableList<String> = ArrayList()

    val content: MutableMap<String, JsonElement> = LinkedHashMap()

    fun setValue(name: String, element: JsonElement) {
        content[name] = element
    }
}
