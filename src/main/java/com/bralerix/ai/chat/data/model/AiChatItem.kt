package com.bralerix.ai.chat.data.model

/**
 * One message of an AI chat: the welcome, the user's input or a generated reply. featureType
 * names the chat feature the message belongs to.
 */
abstract class AiChatItem(open val featureType: Int)
