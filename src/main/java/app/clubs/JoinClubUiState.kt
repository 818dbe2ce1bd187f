/*
 * Holds the join-club form's field values plus the submission flags (isSubmitting, submitSuccess,
 * error), which the view model replaces through copy.
 */
package app.clubs

/**
 * Every field has a default, so JoinClubUiState() is the empty starting form, with requestedRole
 * preset to "member" and no error.
 */
data class JoinClubUiState(
    val clubName: String = "",           // loaded from API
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
