package com.kk.debug.tools.model

/**
 * An entry of the debug tools list: a group header or an option that opens a tool.
 */
interface DebugItem {
    val text: CharSequence
}
