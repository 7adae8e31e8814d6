package tensor

import com.bralerix.subtype.RuleCallback

/**
 * The rules loaded from rule models, by category and name ("<prefix>_<baseName>_rule"), as
 * ResourceCallbackWrapper.loadModel registers one for each [Entry] a model file serves.
 */
object RuleRegistry {

    private val rules = HashMap<String, MutableMap<String, RuleCallback>>()

    /** One rule a model file serves: its name's [prefix] and [baseName], and its [category]. */
    class Entry(
        @JvmField val prefix: String,
        @JvmField val baseName: String,
        @JvmField val category: String,
    ) {
        companion object {
            /** Registers [callback] as rule [name] of [category], replacing one of that name. */
            @JvmStatic
            fun register(category: String, name: String, callback: RuleCallback) {
                synchronized(rules) {
                    rules.getOrPut(category) { HashMap() }[name] = callback
                }
            }
        }
    }
}
