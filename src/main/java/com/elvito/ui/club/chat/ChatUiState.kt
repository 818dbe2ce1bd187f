package com.elvito.ui.club.chat

import com.elvito.domain.model.ChatMessage

/**
 * State of the club chat. [messages] is newest first: live messages are put in front, older
 * pages appended. [userId] is the signed-in user, used to tell own messages apart.
 */
data class ChatUiState(
    val messages: List<ChatMessage> = emptyList(),
    val inputText: String = "",
    val isLoading: Boolean = false,
    val isSending: Boolean = false,
    val isLoadingOlder: Boolean = false,
    val hasOlderMessages: Boolean = false,
    val userId: String = "",
    val isManager: Boolean = false,
    val typingUsers: Set<String> = emptySet(),
    val error: String? = null,
)
