/*
 * Debug list entry that holds only its text, with no id or arrow flag.
 */
package com.kk.debug.tools.model

data class DebugItemGroup(
    override val text: CharSequence
) : DebugItem
