package com.elvito.domain.model

/**
 * Represents a user's registration for an event.
 */
data class EventRegistration(
    val id: String,
    val eventId: String,
    val eventName: String? = null,
    val eventSlug: String? = null,
    val startDate: String? = null,
    val userId: String? = null,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String? = null,
    val classification: String? = null,
    val clubName: String? = null,
    val dietaryRestrictions: String? = null,
    val emergencyContact: String? = null,
    val notes: String? = null,
    val status: String,
    val registeredAt: String
)
