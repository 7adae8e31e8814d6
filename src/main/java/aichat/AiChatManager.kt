package aichat

import ai.chat.local.AiChatLocalRepository

/**
 * The main screen's name for the AI chat's local repository: register(owner, observer) and
 * prefetch() are AiChatLocalRepository's.
 */
typealias AiChatManager = AiChatLocalRepository
