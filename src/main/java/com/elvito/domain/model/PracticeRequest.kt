package com.elvito.domain.model

/**
 * Solicitud de práctica entre dos usuarios.
 */
data class PracticeRequest(
    val id: String,
    val fromUserId: String,
    val toUserId: String,
    val fromUserName: String? = null,
    val toUserName: String? = null,
    val message: String? = null,
    val status: String,
    val createdAt: String
)
