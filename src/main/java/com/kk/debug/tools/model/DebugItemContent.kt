package com.kk.debug.tools.model

/**
 * One row of a debug info list: what is shown (title) and its value (content).
 */
data class DebugItemContent(
    val title: String,
    val content: String
)
