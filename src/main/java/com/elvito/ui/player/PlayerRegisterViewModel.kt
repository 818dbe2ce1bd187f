/*
 * Holds the form state for creating a player profile and submits it through PlayerRepository. Each
 * update method copies one field into a single MutableStateFlow, which the UI reads through the
 * read-only uiState. register checks city and province, then in viewModelScope sets isSaving,
 * sends a CreatePlayerProfileRequest built from a snapshot of the state, and records
 * registerSuccess or the failure message. The companion lists supply the choices the form offers.
 */
package com.elvito.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.CreatePlayerProfileRequest
import com.elvito.data.repository.PlayerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerRegisterViewModel @Inject constructor(
    private val playerRepository: PlayerRepository,
) : ViewModel() {

    /**
     * Every field is held as a string, and only register turns the strings into nullable or
     * numeric request values.
     */
    private val _uiState = MutableStateFlow(PlayerRegisterUiState())
    val uiState: StateFlow<PlayerRegisterUiState> = _uiState.asStateFlow()

    fun updateClassification(value: String) = _uiState.update { it.copy(classification = value) }
    fun updateCity(value: String) = _uiState.update { it.copy(city = value) }
    fun updateProvince(value: String) = _uiState.update { it.copy(province = value) }
    fun updateCountry(value: String) = _uiState.update { it.copy(country = value) }
    fun updateTravelRadius(value: String) = _uiState.update { it.copy(travelRadius = value) }
    fun updateSeekingPartner(value: Boolean) = _uiState.update { it.copy(seekingPracticePartner = value) }
    fun updateExperienceLevel(value: String) = _uiState.update { it.copy(experienceLevel = value) }
    fun updatePreferredPracticeTime(value: String) = _uiState.update { it.copy(preferredPracticeTime = value) }
    fun updateEquipmentNeeds(value: String) = _uiState.update { it.copy(equipmentNeeds = value) }
    fun updateBio(value: String) = _uiState.update { it.copy(bio = value) }

    fun register() {
        val state = _uiState.value
        // This check runs before any coroutine starts, so a missing city or province sets error
        // and leaves isSaving untouched.
        if (state.city.isBlank() || state.province.isBlank()) {
            _uiState.update { it.copy(error = "City and province are required") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true, error = null) }
            // The request uses the snapshot read before launch, so edits made during saving are
            // not sent. Blank optional text becomes null, a travel radius that fails to parse,
            // such as "" or "ten", becomes 50, and a blank experience level becomes "beginner".
            playerRepository.createProfile(
                CreatePlayerProfileRequest(
                    classification = state.classification.ifBlank { null },
                    city = state.city,
                    province = state.province,
                    country = state.country.ifBlank { null },
                    travelRadius = state.travelRadius.toIntOrNull() ?: 50,
                    seekingPracticePartner = state.seekingPracticePartner,
                    experienceLevel = state.experienceLevel.ifBlank { "beginner" },
                    preferredPracticeTime = state.preferredPracticeTime.ifBlank { null },
                    equipmentNeeds = state.equipmentNeeds.ifBlank { null },
                    bio = state.bio.ifBlank { null },
                )
            ).onSuccess {
                // isSaving is reset on both outcomes. On failure, a null exception message leaves
                // error null.
                _uiState.update { it.copy(isSaving = false, registerSuccess = true) }
            }.onFailure { e ->
                _uiState.update { it.copy(isSaving = false, error = e.message) }
            }
        }
    }

    /**
     * Clears only the message and leaves registerSuccess and the field values as they are.
     */
    fun clearError() = _uiState.update { it.copy(error = null) }

    companion object {
        val CLASSIFICATIONS = listOf("BC1", "BC2", "BC3", "BC4", "BC5", "BC6", "BC7", "BC8")
        val EXPERIENCE_LEVELS = listOf("beginner", "intermediate", "advanced", "competitive")
        /**
         * Each pair is a stored value and its label; the empty value for "Any time" is sent as
         * null because blank practice times map to null.
         */
        val PRACTICE_TIMES = listOf(
            "" to "Any time",
            "weekday_morning" to "Weekday mornings",
            "weekday_afternoon" to "Weekday afternoons",
            "weekday_evening" to "Weekday evenings",
            "weekend_morning" to "Weekend mornings",
            "weekend_afternoon" to "Weekend afternoons",
        )
        /**
         * These are the two-letter codes for the province field, which register requires to be
         * non-blank.
         */
        val PROVINCES = listOf(
            "AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT"
        )
    }
}
