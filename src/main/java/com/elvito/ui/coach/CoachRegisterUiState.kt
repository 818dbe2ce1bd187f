/*
 * Holds one immutable snapshot of a coach registration form: saving and success flags, an optional
 * error message, and field values with defaults.
 */
package com.elvito.ui.coach

/**
 * As a data class, any change is made with copy, which builds a new state.
 */
data class CoachRegisterUiState(
    val isSaving: Boolean = false,
    val error: String? = null,
    val registerSuccess: Boolean = false,
    val role: String = "coach",
    val certification: String = "",
    val certificationNumber: String = "",
    val city: String = "",
    val province: String = "",
    val country: String = "",
    val travelRadius: String = "50",
    val availableForEvents: Boolean = true,
    val availableForClubs: Boolean = true,
    val experience: String = "beginner",
    val specializations: String = "",
    val bio: String = "",
    val phone: String = ""
)
