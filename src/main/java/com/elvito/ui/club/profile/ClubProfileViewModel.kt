/*
 * Holds the state for a club member profile screen. It loads the member's profile for the club
 * named by the saved "slug" argument, lets the user edit fields locally, and saves the profile or
 * leaves the club through ClubsApi. Every change goes through one MutableStateFlow of
 * ClubProfileUiState, updated by copy, and the screen reads it as a read-only StateFlow. Loading
 * starts in init, so edits made before the first load finishes are overwritten when it completes.
 * Network calls run in viewModelScope, and failures become error or actionError text instead of
 * being thrown.
 */
package com.elvito.ui.club.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.dto.UpdateMemberProfileRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class ClubProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the "slug" argument is
     * missing, and every API call uses this value.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _uiState = MutableStateFlow(ClubProfileUiState())
    val uiState: StateFlow<ClubProfileUiState> = _uiState.asStateFlow()

    init {
        loadProfile()
    }

    /**
     * Refresh runs the full load again, which replaces any unsaved edits with the server values.
     */
    fun refresh() = loadProfile()

    // ─── Editable field updates ──────────────────────────────────────────────

    fun updateClassification(value: String) = _uiState.update { it.copy(classification = value) }
    /**
     * These setters only change local state, and nothing reaches the server until saveProfile
     * reads the state.
     */
    fun updateBio(value: String) = _uiState.update { it.copy(bio = value) }
    fun updateEmergencyContactName(value: String) = _uiState.update { it.copy(emergencyContactName = value) }
    fun updateEmergencyContactPhone(value: String) = _uiState.update { it.copy(emergencyContactPhone = value) }
    fun updateMedicalNotes(value: String) = _uiState.update { it.copy(medicalNotes = value) }
    fun toggleVisibility() = _uiState.update { it.copy(visible = !it.visible) }
    fun dismissActionError() = _uiState.update { it.copy(actionError = null) }
    fun dismissSaveSuccess() = _uiState.update { it.copy(saveSuccess = false) }
    fun showLeaveDialog() = _uiState.update { it.copy(showLeaveDialog = true) }
    fun dismissLeaveDialog() = _uiState.update { it.copy(showLeaveDialog = false) }

    fun leaveClub() {
        viewModelScope.launch {
            // The dialog is closed and the old actionError is cleared before the request, so the
            // screen shows progress instead of a stale error.
            _uiState.update { it.copy(showLeaveDialog = false, isLeaving = true, actionError = null) }
            try {
                val response = clubsApi.leaveClub(slug)
                if (response.isSuccessful) {
                    _uiState.update { it.copy(isLeaving = false, leaveSuccess = true) }
                } else {
                    // The error body is parsed as JSON and error.message is used. For example,
                    // {"error":{"message":"Not allowed"}} shows "Not allowed". A missing body,
                    // invalid JSON, or a missing or blank message falls back to the default text.
                    val errorMsg = response.errorBody()?.string()?.let {
                        try {
                            JSONObject(it).optJSONObject("error")?.optString("message")?.takeIf { msg -> msg.isNotBlank() }
                        } catch (_: Exception) { null }
                    } ?: "Failed to leave club"
                    _uiState.update { it.copy(isLeaving = false, actionError = errorMsg) }
                }
            } catch (e: Exception) {
                // Exceptions such as network failures use their own message, or the default text
                // if the message is null.
                _uiState.update { it.copy(isLeaving = false, actionError = e.message ?: "Failed to leave club") }
            }
        }
    }

    fun saveProfile() {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true, actionError = null) }
            try {
                // The state is read after isSaving is set, so it holds every edit made up to this
                // point.
                val state = _uiState.value
                // Each text field is trimmed, and a blank result is sent as null. For example, "
                // " becomes null and " Pro " becomes "Pro". The visible flag is sent as it is.
                val body = UpdateMemberProfileRequest(
                    classification = state.classification.trim().ifBlank { null },
                    bio = state.bio.trim().ifBlank { null },
                    emergencyContactName = state.emergencyContactName.trim().ifBlank { null },
                    emergencyContactPhone = state.emergencyContactPhone.trim().ifBlank { null },
                    medicalNotes = state.medicalNotes.trim().ifBlank { null },
                    visible = state.visible
                )
                val response = clubsApi.updateMemberProfile(slug, body)
                if (response.isSuccessful) {
                    _uiState.update { it.copy(isSaving = false, saveSuccess = true) }
                } else {
                    // Any status other than success gives a fixed message, and unlike leaveClub
                    // the error body is not read.
                    _uiState.update { it.copy(isSaving = false, actionError = "Failed to save profile") }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isSaving = false, actionError = e.message ?: "Save failed") }
            }
        }
    }

    // ─── Load ────────────────────────────────────────────────────────────────

    private fun loadProfile() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = clubsApi.getMemberProfile(slug)
                // The body can be null on failure. A success status with null data is still
                // treated as a failure below.
                val data = response.body()?.data

                if (response.isSuccessful && data != null) {
                    val memberProfile = data.profile
                    val user = data.user
                    val membership = data.membership

                    // A missing user, membership or profile falls back to empty strings, and
                    // visible falls back to true. memberJoinedAt stays null when membership is
                    // missing.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            userName = user?.name ?: "",
                            userEmail = user?.email ?: "",
                            memberRole = membership?.role ?: "",
                            memberJoinedAt = membership?.joinedAt,
                            // Editable fields
                            classification = memberProfile?.classification ?: "",
                            bio = memberProfile?.bio ?: "",
                            emergencyContactName = memberProfile?.emergencyContactName ?: "",
                            emergencyContactPhone = memberProfile?.emergencyContactPhone ?: "",
                            medicalNotes = memberProfile?.medicalNotes ?: "",
                            visible = memberProfile?.visible ?: true
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(isLoading = false, error = "Failed to load profile")
                    }
                }
            } catch (e: Exception) {
                // Exceptions clear the loading flag and show their message, or a generic message
                // if the exception has none.
                _uiState.update {
                    it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred")
                }
            }
        }
    }
}
