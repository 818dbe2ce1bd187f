/*
 * Immutable value holding a coach profile: only userId is required, and every other field defaults
 * to null.
 */
package com.elvito.domain.model

/**
 * Data-class equality compares all fields, including the specializations list.
 */
data class CoachProfile(
    val userId: String,
    val role: String? = null,
    val certification: String? = null,
    val city: String? = null,
    val province: String? = null,
    val travelRadius: Int? = null,
    val availableForEvents: Boolean? = null,
    val availableForClubs: Boolean? = null,
    val specializations: List<String>? = null,
    val bio: String? = null,
    val visible: Boolean? = null,
    val experience: String? = null,
    val phone: String? = null,
)
