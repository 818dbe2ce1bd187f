package com.elvito.ui.auth

// ─── State ────────────────────────────────────────────────────────────────────

data class RegisterUiState(
    val name: String = "",
    val username: String = "",
    val email: String = "",
    val password: String = "",
    val phone: String = "",
    val city: String = "",
    val province: String = "",
    val country: String = "",
    val selectedRoles: Set<ParticipationRole> = emptySet(),
    val volunteerSpecialty: String = "",
    val coachDetails: String = "",
    val medicalDetails: String = "",
    val otherParticipation: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val registerSuccess: Boolean = false,
)
