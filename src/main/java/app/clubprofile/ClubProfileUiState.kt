/*
 * Single immutable snapshot of the club profile screen: member and profile fields, plus separate
 * flags and messages for loading, saving and leaving, each replaced via copy on change.
 */
package app.clubprofile

data class ClubProfileUiState(
    val userName: String,
    val userEmail: String,
    val memberRole: String,
    val memberJoinedAt: String?,
    val clubName: String,
    val classification: String,
    val bio: String,
    val emergencyContactName: String,
    val emergencyContactPhone: String,
    val medicalNotes: String,
    val visible: Boolean,
    val isLoading: Boolean,
    val error: String?,
    val isSaving: Boolean,
    val actionError: String?,
    val saveSuccess: Boolean,
    val showLeaveDialog: Boolean,
    val isLeaving: Boolean,
    val leaveSuccess: Boolean
)
