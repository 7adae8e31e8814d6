/*
 * A chat item holding welcome text and mutable output, index and status state.
 */
package com.bralerix.ai.chat.data.model

data class AiWelcomeItem(
    override val featureType: Int,
    val welcome: String?,
    var outputStream: String?,
    var startIndex: Int?,
    var endIndex: Int?,
    var status: Int
) : AiChatItem(featureType)
