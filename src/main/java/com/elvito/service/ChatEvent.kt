package com.elvito.service

import com.elvito.domain.model.ChatMessage

/**
 * Events that [ChatSocketService] pushes into its shared flow, one per socket event it listens
 * for.
 */
sealed class ChatEvent {
    data class History(val messages: List<ChatMessage>) : ChatEvent()
    data class NewMessage(val message: ChatMessage) : ChatEvent()
    data class MessageDeleted(val messageId: String) : ChatEvent()
    data object ChatCleared : ChatEvent()
    data class UserTyping(val userId: String, val userName: String) : ChatEvent()
    data class UserStopTyping(val userId: String) : ChatEvent()
    data class Error(val message: String) : ChatEvent()
}
