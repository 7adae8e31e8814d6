/*
 * Debug list entry with a numeric id, its text and an arrow flag that defaults to true.
 */
package com.kk.debug.tools.model

data class DebugItemOptions(
    val id: Int,
    override val text: CharSequence,
    val isShowArrow: Boolean = true
) : DebugItem
