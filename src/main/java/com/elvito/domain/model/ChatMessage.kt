package com.elvito.domain.model

/**
 * Chat message in the club chat room.
 */
data class ChatMessage(
    val id: String,
    val clubId: String,
    val userId: String,
    val userName: String,
    val userRole: String? = null,
    val content: String,
    val createdAt: String
)
