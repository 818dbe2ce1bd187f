/*
 * Holds immutable state for a club join form: the user's typed field values, whether they are
 * logged in, and the progress and outcome of submitting the form.
 */
package com.elvito.ui.clubs

/**
 * Every property has a default, so JoinClubUiState() is an empty form with requestedRole "member",
 * nothing submitting and error null; as a data class, changes are made with copy().
 */
data class JoinClubUiState(
    val clubName: String = "",
    val isLoggedIn: Boolean = false,

    val name: String = "",
    val email: String = "",
    val username: String = "",
    val password: String = "",

    val requestedRole: String = "member",
    val volunteerSpecialty: String = "",
    val classification: String = "",
    val experienceLevel: String = "",
    val phone: String = "",
    val city: String = "",
    val province: String = "",
    val emergencyContactName: String = "",
    val emergencyContactPhone: String = "",
    val availability: String = "",
    val howCanYouHelp: String = "",
    val messageToManager: String = "",

    val isSubmitting: Boolean = false,
    val submitSuccess: Boolean = false,
    val error: String? = null
)
