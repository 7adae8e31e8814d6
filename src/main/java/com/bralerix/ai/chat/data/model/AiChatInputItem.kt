package com.bralerix.ai.chat.data.model

/**
 * A message the user sent. A data class, so the same input is found again in a history by equals.
 */
data class AiChatInputItem(
    override val featureType: Int,
    val input: String
) : AiChatItem(featureType)
