/*
 * Keeps an editable player profile form in one immutable state object exposed as a StateFlow, and
 * syncs it with PlayerRepository. Construction starts a load that fills the form from the stored
 * profile, and sets isEditMode when a profile exists. The update methods then overwrite single
 * fields as the user edits. saveProfile checks city and province, then sends an update or a create
 * request depending on isEditMode. Errors and the success flag stay in state until clearError or
 * clearSaveSuccess resets them.
 */
package com.elvito.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.CreatePlayerProfileRequest
import com.elvito.data.remote.dto.UpdatePlayerProfileRequest
import com.elvito.data.repository.PlayerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerProfileViewModel @Inject constructor(
    private val playerRepository: PlayerRepository,
) : ViewModel() {

    /**
     * These are choice lists for the form; the update methods accept any string, so the lists are
     * not enforced here.
     */
    companion object {
        val CLASSIFICATIONS = listOf("BC1", "BC2", "BC3", "BC4", "Open")
        val EXPERIENCE_LEVELS = listOf("beginner", "intermediate", "advanced", "competitive")
        val PROVINCES = listOf(
            "AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU",
            "ON", "PE", "QC", "SK", "YT",
        )
    }

    /**
     * Every change goes through update with copy, so field edits and coroutine results each
     * replace the whole state atomically.
     */
    private val _uiState = MutableStateFlow(PlayerProfileUiState())
    val uiState: StateFlow<PlayerProfileUiState> = _uiState.asStateFlow()

    init {
        loadProfile()
    }

    private fun loadProfile() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            // A success with a null profile means none exists yet, which is a different case from
            // a failure.
            playerRepository.getProfile().onSuccess { profile ->
                if (profile != null) {
                    // Missing fields fall back to form defaults; for example, a null travelRadius
                    // shows as "50" and a null experienceLevel shows as "beginner".
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isEditMode = true,
                            classification = profile.classification ?: "",
                            city = profile.city ?: "",
                            province = profile.province ?: "",
                            travelRadius = (profile.travelRadius ?: 50).toString(),
                            experienceLevel = profile.experienceLevel ?: "beginner",
                            bio = profile.bio ?: "",
                            seekingPracticePartner = profile.seekingPracticePartner ?: false,
                            visible = profile.visible ?: true,
                        )
                    }
                } else {
                    // In create mode, the next save posts a CreatePlayerProfileRequest instead of
                    // an update.
                    _uiState.update { it.copy(isLoading = false, isEditMode = false) }
                }
            }.onFailure { error ->
                _uiState.update { it.copy(isLoading = false, error = error.message) }
            }
        }
    }

    fun updateClassification(value: String) {
        _uiState.update { it.copy(classification = value) }
    }

    fun updateCity(value: String) {
        _uiState.update { it.copy(city = value) }
    }

    fun updateProvince(value: String) {
        _uiState.update { it.copy(province = value) }
    }

    /**
     * The radius is kept as raw text so that partial input such as "" can be shown; it is parsed
     * only at save.
     */
    fun updateTravelRadius(value: String) {
        _uiState.update { it.copy(travelRadius = value) }
    }

    fun updateExperienceLevel(value: String) {
        _uiState.update { it.copy(experienceLevel = value) }
    }

    fun updateBio(value: String) {
        _uiState.update { it.copy(bio = value) }
    }

    fun updateSeekingPartner(value: Boolean) {
        _uiState.update { it.copy(seekingPracticePartner = value) }
    }

    fun updateVisible(value: Boolean) {
        _uiState.update { it.copy(visible = value) }
    }

    fun saveProfile() {
        // The snapshot is taken before launching, so edits made while the request runs are not
        // sent.
        val state = _uiState.value
        // Only city and province are checked; on failure no request is made.
        if (state.city.isBlank() || state.province.isBlank()) {
            _uiState.update { it.copy(error = "City and province are required") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true, error = null, saveSuccess = false) }

            // The update request sends null for blank optional fields and for a radius that does
            // not parse, so "abc" becomes null; visible is sent only in this request.
            val result = if (state.isEditMode) {
                playerRepository.updateProfile(
                    UpdatePlayerProfileRequest(
                        classification = state.classification.takeIf { it.isNotBlank() },
                        city = state.city,
                        province = state.province,
                        travelRadius = state.travelRadius.toIntOrNull(),
                        seekingPracticePartner = state.seekingPracticePartner,
                        experienceLevel = state.experienceLevel.takeIf { it.isNotBlank() },
                        bio = state.bio.takeIf { it.isNotBlank() },
                        visible = state.visible,
                    ),
                )
            } else {
                // The create request fills defaults instead of nulls: an unparsable radius becomes
                // 50 and a blank level becomes "beginner".
                playerRepository.createProfile(
                    CreatePlayerProfileRequest(
                        classification = state.classification.takeIf { it.isNotBlank() },
                        city = state.city,
                        province = state.province,
                        travelRadius = state.travelRadius.toIntOrNull() ?: 50,
                        seekingPracticePartner = state.seekingPracticePartner,
                        experienceLevel = state.experienceLevel.takeIf { it.isNotBlank() } ?: "beginner",
                        bio = state.bio.takeIf { it.isNotBlank() },
                    ),
                )
            }

            // Switching to edit mode makes a later save update the profile just created instead of
            // creating another one.
            result.onSuccess {
                _uiState.update {
                    it.copy(isSaving = false, saveSuccess = true, isEditMode = true)
                }
            }.onFailure { error ->
                _uiState.update { it.copy(isSaving = false, error = error.message) }
            }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    /**
     * saveSuccess stays true until this is called, so the screen can react once and then reset it.
     */
    fun clearSaveSuccess() {
        _uiState.update { it.copy(saveSuccess = false) }
    }
}
