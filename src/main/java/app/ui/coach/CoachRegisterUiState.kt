/*
 * Holds one immutable snapshot of the coach registration form, with save and result flags and
 * every field kept as entered text, including the travel radius.
 */
package app.ui.coach

data class CoachRegisterUiState(
    val isSaving: Boolean,
    val error: String?,
    val registerSuccess: Boolean,
    val role: String,
    val certification: String,
    val certificationNumber: String,
    val city: String,
    val province: String,
    val country: String,
    val travelRadius: String,
    val availableForEvents: Boolean,
    val availableForClubs: Boolean,
    val experience: String,
    val specializations: String,
    val bio: String,
    val phone: String
)
