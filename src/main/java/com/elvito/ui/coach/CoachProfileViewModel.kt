/*
 * Backs a coach profile form with a single immutable state object exposed as a StateFlow. On
 * creation it fetches the coach's profile and, if one exists, fills the form and switches to edit
 * mode; otherwise it stays in create mode. Each update function replaces one field, and
 * saveProfile checks a snapshot of that state and turns it into either an update or a create
 * request. Loading, saving, success and error outcomes are written back into the same state, and
 * clearError and clearSaveSuccess reset the one-shot flags.
 */
package com.elvito.ui.coach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.CreateCoachProfileRequest
import com.elvito.data.remote.dto.UpdateCoachProfileRequest
import com.elvito.data.repository.CoachRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CoachProfileViewModel @Inject constructor(
    private val coachRepository: CoachRepository
) : ViewModel() {

    /**
     * Only this class writes the state. Every change goes through update, which retries its copy
     * on a concurrent write, so one field edit cannot overwrite another.
     */
    private val _uiState = MutableStateFlow(CoachProfileUiState())
    val uiState: StateFlow<CoachProfileUiState> = _uiState.asStateFlow()

    init {
        // Runs once per ViewModel instance, and no public method reloads it.
        loadProfile()
    }

    private fun loadProfile() {
        viewModelScope.launch {
            // Clears any earlier error so that an old message is not shown while the new load is
            // running.
            _uiState.update { it.copy(isLoading = true, error = null) }
            coachRepository.getProfile()
                .onSuccess { profile ->
                    if (profile != null) {
                        // All editable fields, experience and phone included, are filled from the
                        // loaded profile. In edit mode a blank value is then sent as null.
                        _uiState.update {
                            // Missing values get defaults, so a null travelRadius becomes "50". A
                            // list ["U12", "Goalkeeping"] becomes "U12, Goalkeeping", which
                            // saveProfile splits back on commas. A specialization that itself
                            // contains a comma would come back as two entries.
                            it.copy(
                                isLoading = false,
                                isEditMode = true,
                                role = profile.role ?: "head_coach",
                                certification = profile.certification ?: "",
                                city = profile.city ?: "",
                                province = profile.province ?: "",
                                travelRadius = (profile.travelRadius ?: 50).toString(),
                                availableForEvents = profile.availableForEvents ?: false,
                                availableForClubs = profile.availableForClubs ?: false,
                                specializations = profile.specializations?.joinToString(", ") ?: "",
                                experience = profile.experience ?: "beginner",
                                bio = profile.bio ?: "",
                                phone = profile.phone ?: "",
                                visible = profile.visible ?: true
                            )
                        }
                    } else {
                        // A successful call with no profile means none exists yet, so saving will
                        // take the create path. The form keeps whatever values it already holds.
                        _uiState.update { it.copy(isLoading = false, isEditMode = false) }
                    }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isLoading = false, error = error.message) }
                }
        }
    }

    /**
     * The setters store raw input without validation. travelRadius stays text, so non-numeric
     * input is only dealt with when saving.
     */
    fun updateRole(value: String) {
        _uiState.update { it.copy(role = value) }
    }

    fun updateCertification(value: String) {
        _uiState.update { it.copy(certification = value) }
    }

    fun updateCity(value: String) {
        _uiState.update { it.copy(city = value) }
    }

    fun updateProvince(value: String) {
        _uiState.update { it.copy(province = value) }
    }

    fun updateTravelRadius(value: String) {
        _uiState.update { it.copy(travelRadius = value) }
    }

    fun updateAvailableForEvents(value: Boolean) {
        _uiState.update { it.copy(availableForEvents = value) }
    }

    fun updateAvailableForClubs(value: Boolean) {
        _uiState.update { it.copy(availableForClubs = value) }
    }

    fun updateSpecializations(value: String) {
        _uiState.update { it.copy(specializations = value) }
    }

    fun updateExperience(value: String) {
        _uiState.update { it.copy(experience = value) }
    }

    fun updateBio(value: String) {
        _uiState.update { it.copy(bio = value) }
    }

    fun updatePhone(value: String) {
        _uiState.update { it.copy(phone = value) }
    }

    fun updateVisible(value: Boolean) {
        _uiState.update { it.copy(visible = value) }
    }

    fun saveProfile() {
        // This snapshot is taken when the method is called, so edits made while the request is
        // running do not change what gets sent.
        val state = _uiState.value

        // Runs before the coroutine starts, so a missing field never sets isSaving. Input made
        // only of spaces counts as blank. No other field is checked here.
        if (state.city.isBlank() || state.province.isBlank()) {
            _uiState.update { it.copy(error = "City and province are required") }
            return
        }

        viewModelScope.launch {
            // Resets saveSuccess so that the result of an earlier save is not mistaken for this
            // one.
            _uiState.update { it.copy(isSaving = true, error = null, saveSuccess = false) }

            // For example, " U12, ,Goalkeeping " gives ["U12", "Goalkeeping"]. An empty field
            // gives an empty list, which is then sent as null.
            val specializationsList = state.specializations
                .split(",")
                .map { it.trim() }
                .filter { it.isNotBlank() }

            // In edit mode, blank text and an unparsable radius such as "abc" are sent as null. In
            // create mode, "abc" becomes 50, blank experience becomes "beginner", role is sent as
            // it stands, and visible is not part of the request.
            val result = if (state.isEditMode) {
                val request = UpdateCoachProfileRequest(
                    role = state.role.takeIf { it.isNotBlank() },
                    certification = state.certification.takeIf { it.isNotBlank() },
                    city = state.city,
                    province = state.province,
                    travelRadius = state.travelRadius.toIntOrNull(),
                    availableForEvents = state.availableForEvents,
                    availableForClubs = state.availableForClubs,
                    experience = state.experience.takeIf { it.isNotBlank() },
                    specializations = specializationsList.takeIf { it.isNotEmpty() },
                    bio = state.bio.takeIf { it.isNotBlank() },
                    phone = state.phone.takeIf { it.isNotBlank() },
                    visible = state.visible
                )
                coachRepository.updateProfile(request)
            } else {
                val request = CreateCoachProfileRequest(
                    role = state.role,
                    certification = state.certification.takeIf { it.isNotBlank() },
                    city = state.city,
                    province = state.province,
                    travelRadius = state.travelRadius.toIntOrNull() ?: 50,
                    availableForEvents = state.availableForEvents,
                    availableForClubs = state.availableForClubs,
                    experience = state.experience.ifBlank { "beginner" },
                    specializations = specializationsList.takeIf { it.isNotEmpty() },
                    bio = state.bio.takeIf { it.isNotBlank() },
                    phone = state.phone.takeIf { it.isNotBlank() }
                )
                coachRepository.createProfile(request)
            }

            // A success switches to edit mode, so the next save updates the profile instead of
            // creating a second one. A failure leaves the mode unchanged, so a retry takes the
            // same path.
            result
                .onSuccess { profile ->
                    _uiState.update { it.copy(isSaving = false, saveSuccess = true, isEditMode = true) }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isSaving = false, error = error.message) }
                }
        }
    }

    /**
     * Clears both validation and network errors, since both use the same field.
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    /**
     * Lets the flag go back to false after a success has been handled, so it can report the next
     * save.
     */
    fun clearSaveSuccess() {
        _uiState.update { it.copy(saveSuccess = false) }
    }

    /**
     * Option lists for the form. "head_coach" and "beginner", the defaults used when loading, are
     * entries in ROLES and EXPERIENCE_LEVELS. The setters do not restrict values to these lists.
     */
    companion object {
        val ROLES = listOf("head_coach", "assistant_coach", "volunteer_coach", "trainer")
        val CERTIFICATIONS = listOf("NCCP Community Sport", "NCCP Competition", "NCCP Instruction", "Provincial", "Other")
        val EXPERIENCE_LEVELS = listOf("beginner", "intermediate", "advanced", "expert")
        val PROVINCES = listOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }
}
