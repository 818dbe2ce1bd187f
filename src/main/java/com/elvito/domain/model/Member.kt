package com.elvito.domain.model

/**
 * Represents a member in a club.
 */
data class Member(
    val userId: String,
    val name: String,
    val email: String,
    val role: String,
    val status: String,
    val joinedAt: String? = null,
    val classification: String? = null
)
