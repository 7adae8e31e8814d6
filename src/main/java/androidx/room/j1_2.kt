/*
 * Two callbacks chosen by `kind`. Kind 0 steps a statement through every row and gathers column 0
 * as Int into a set; any other kind registers a plugin handler on the builder.
 */
package androidx.room

import pluginapi.PluginBuilder
import plugins.ClientPluginKey
import plugins.PluginHandler
import db.sqlite.SQLiteStatement

class j1_2(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as SQLiteStatement).let { statement ->
                buildSet {
                    while (statement.step()) {
                        // Repeated values collapse, and toInt keeps only the low 32 bits.
                        add(statement.getLong(0).toInt())
                    }
                }
            }

            else -> {
                (p1 as PluginBuilder).apply {
                    multiplePluginsPerKey(ClientPluginKey.KEY, PluginHandler(this, null))
                }
                Unit
            }
        }
    }

}
