/*
 * Holds every input of a club-creation form as one immutable value, with empty text and false
 * flags as defaults, plus submission progress and nullable slug and error fields.
 */
package com.elvito.ui.clubs

/**
 * As a data class it is changed through copy(), which replaces only the named fields;
 * accessibilityRating starts at 0.
 */
data class CreateClubUiState(
    val name: String = "",
    val website: String = "",
    val sessionType: String = "",
    val hoursOfOperation: String = "",
    val cost: String = "",
    val accessibilityRating: Int = 0,
    val streetAddress: String = "",
    val city: String = "",
    val country: String = "",
    val province: String = "",
    val postalCode: String = "",
    val contactEmail: String = "",
    val contactPhone: String = "",
    val adaptiveEquipment: Boolean = false,
    val coachPresent: Boolean = false,
    val beginnerFriendly: Boolean = false,
    val competitivePathway: Boolean = false,
    val isSubmitting: Boolean = false,
    val createdSlug: String? = null,
    val error: String? = null
)
