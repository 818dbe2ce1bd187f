/*
 * Holds one coach contact request; only id and status are required, and every other field defaults
 * to null.
 */
package com.elvito.domain.model

data class CoachContactRequest(
    val id: String,
    val fromName: String? = null,
    val fromEmail: String? = null,
    val eventName: String? = null,
    val clubName: String? = null,
    val message: String? = null,
    val status: String,
    val createdAt: String? = null,
)
