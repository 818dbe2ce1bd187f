/*
 * Holds the whole state of a club member's profile screen as one immutable value: member and club
 * details, editable profile fields, and flags for loading, saving and leaving.
 */
package com.elvito.ui.club.profile

/**
 * The defaults describe the first render: isLoading starts true while every text field is empty.
 */
data class ClubProfileUiState(
    val userName: String = "",
    val userEmail: String = "",
    val memberRole: String = "",
    val memberJoinedAt: String? = null,
    val clubName: String = "",
    val classification: String = "",
    val bio: String = "",
    val emergencyContactName: String = "",
    val emergencyContactPhone: String = "",
    val medicalNotes: String = "",
    val visible: Boolean = true,
    val isLoading: Boolean = true,
    val error: String? = null,
    val isSaving: Boolean = false,
    val actionError: String? = null,
    val saveSuccess: Boolean = false,
    val showLeaveDialog: Boolean = false,
    val isLeaving: Boolean = false,
    val leaveSuccess: Boolean = false,
)
