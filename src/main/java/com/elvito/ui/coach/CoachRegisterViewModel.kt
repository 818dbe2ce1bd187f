/*
 * Collects a coach registration form as an immutable state snapshot and submits it as a profile
 * request. Each setter copies one field into the state flow. register checks the required fields
 * synchronously, then in viewModelScope sets isSaving, builds the request and calls the
 * repository. The outcome is written back as either registerSuccess or the failure message, and
 * clearError drops a shown message.
 */
package com.elvito.ui.coach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.CreateCoachProfileRequest
import com.elvito.data.repository.CoachRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CoachRegisterViewModel @Inject constructor(
    private val coachRepository: CoachRepository
) : ViewModel() {

    /**
     * Single mutable source of state. The UI only observes the read-only uiState view, so every
     * change goes through the methods below.
     */
    private val _uiState = MutableStateFlow(CoachRegisterUiState())
    val uiState: StateFlow<CoachRegisterUiState> = _uiState.asStateFlow()

    /**
     * Each setter stores the raw input unchanged, with no trimming or parsing. Conversion to
     * request types happens only in register.
     */
    fun updateRole(value: String) { _uiState.update { it.copy(role = value) } }
    fun updateCertification(value: String) { _uiState.update { it.copy(certification = value) } }
    fun updateCertificationNumber(value: String) { _uiState.update { it.copy(certificationNumber = value) } }
    fun updateCity(value: String) { _uiState.update { it.copy(city = value) } }
    fun updateProvince(value: String) { _uiState.update { it.copy(province = value) } }
    fun updateCountry(value: String) { _uiState.update { it.copy(country = value) } }
    fun updateTravelRadius(value: String) { _uiState.update { it.copy(travelRadius = value) } }
    fun updateAvailableForEvents(value: Boolean) { _uiState.update { it.copy(availableForEvents = value) } }
    fun updateAvailableForClubs(value: Boolean) { _uiState.update { it.copy(availableForClubs = value) } }
    fun updateExperience(value: String) { _uiState.update { it.copy(experience = value) } }
    fun updateSpecializations(value: String) { _uiState.update { it.copy(specializations = value) } }
    fun updateBio(value: String) { _uiState.update { it.copy(bio = value) } }
    fun updatePhone(value: String) { _uiState.update { it.copy(phone = value) } }

    fun register() {
        // The snapshot is taken once, so edits made while the request is in flight are not
        // included in it.
        val state = _uiState.value

        // Validation failures set error and return before any call is launched, so isSaving stays
        // unchanged.
        if (state.role.isBlank()) {
            _uiState.update { it.copy(error = "Please select a role") }
            return
        }
        if (state.city.isBlank() || state.province.isBlank()) {
            _uiState.update { it.copy(error = "City and province are required") }
            return
        }

        viewModelScope.launch {
            // Clearing error here drops any message left from an earlier attempt while saving
            // shows.
            _uiState.update { it.copy(isSaving = true, error = null) }

            // Blank optional text becomes null. Non-numeric travelRadius falls back to 50, for
            // example "abc" or "" gives 50 while "25" gives 25. Blank experience becomes
            // "beginner". Specializations split on commas and drop blank entries, so "U12, ,
            // goalkeeping," gives [U12, goalkeeping], and " , " leaves an empty list that becomes
            // null.
            val request = CreateCoachProfileRequest(
                role = state.role,
                certification = state.certification.ifBlank { null },
                certificationNumber = state.certificationNumber.ifBlank { null },
                city = state.city,
                province = state.province,
                country = state.country.ifBlank { null },
                travelRadius = state.travelRadius.toIntOrNull() ?: 50,
                availableForEvents = state.availableForEvents,
                availableForClubs = state.availableForClubs,
                experience = state.experience.ifBlank { "beginner" },
                specializations = state.specializations
                    .split(",")
                    .map { it.trim() }
                    .filter { it.isNotBlank() }
                    .takeIf { it.isNotEmpty() },
                bio = state.bio.ifBlank { null },
                phone = state.phone.ifBlank { null }
            )

            // Success and failure each clear isSaving, so the saving indicator ends whichever way
            // the call resolves.
            coachRepository.createProfile(request)
                .onSuccess {
                    // Nothing in this class sets registerSuccess back to false.
                    _uiState.update { it.copy(isSaving = false, registerSuccess = true) }
                }
                .onFailure { error ->
                    _uiState.update {
                        // A failure whose message is null leaves error null, with registerSuccess still
                        // false.
                        it.copy(isSaving = false, error = error.message)
                    }
                }
        }
    }

    /**
     * Only error is reset. isSaving and registerSuccess keep their values.
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    companion object {
        /**
         * Each pair maps the stored value to its display label.
         */
        val ROLES = listOf("coach" to "Coach", "referee" to "Referee", "both" to "Coach & Referee")
        val CERTIFICATIONS = listOf(
            "" to "Not certified",
            "level1" to "Level 1",
            "level2" to "Level 2",
            "level3" to "Level 3",
            "national" to "National",
            "international" to "International"
        )
        /**
         * The "beginner" key matches the default register sends when experience is left blank.
         */
        val EXPERIENCE_LEVELS = listOf(
            "beginner" to "Beginner (0-2 years)",
            "intermediate" to "Intermediate (3-5 years)",
            "experienced" to "Experienced (5-10 years)",
            "expert" to "Expert (10+ years)"
        )
        /**
         * register only checks that province is non-blank and does not check it against this list.
         */
        val PROVINCES = listOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }
}
