/*
 * Immutable snapshot of the player registration screen: save progress, the last error, a success
 * flag, and every form field as text or a boolean.
 */
package app.ui.player

data class PlayerRegisterUiState(
    val isSaving: Boolean,
    val error: String?,
    val registerSuccess: Boolean,
    val classification: String,
    val city: String,
    val province: String,
    val country: String,
    val travelRadius: String,
    val seekingPracticePartner: Boolean,
    val experienceLevel: String,
    val preferredPracticeTime: String,
    val equipmentNeeds: String,
    val bio: String,
)
