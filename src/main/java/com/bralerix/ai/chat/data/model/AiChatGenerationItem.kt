package com.bralerix.ai.chat.data.model

/**
 * The reply to [input]. [output] is the server's whole answer and [generation] the part shown as
 * the reply; [outputStream] is the part revealed so far. [startIndex]..[endIndex] marks a span shown
 * greyed, [recommendList] the suggested follow-ups. Status: 1 loading, 2 revealing, 3 done,
 * 4 failed.
 */
data class AiChatGenerationItem(
    override val featureType: Int,
    val input: String?,
    var output: String?,
    var generation: String?,
    var outputStream: String?,
    var startIndex: Int?,
    var endIndex: Int?,
    var recommendList: List<String>?,
    var status: Int
) : AiChatItem(featureType)
