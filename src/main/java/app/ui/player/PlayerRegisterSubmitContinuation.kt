/*
 * Submits the registration form. It marks the state as saving, maps the form fields into a profile
 * request and sends it through the repository. It then records either success or the failure
 * message in the same state flow that the view model exposes.
 */
package app.ui.player

import com.elvito.data.remote.dto.CreatePlayerProfileRequest
import kotlinx.coroutines.flow.update

internal suspend fun PlayerRegisterViewModel.submitRegistration(formState: PlayerRegisterUiState) {
    _uiState.update { it.copy(isSaving = true, error = null) }
    // Blank optional text becomes null. A radius that does not parse, such as "abc", falls back to
    // 50 km. A blank level becomes "beginner".
    val profile = CreatePlayerProfileRequest(
        classification = formState.classification.takeUnless { it.isBlank() },
        city = formState.city,
        province = formState.province,
        country = formState.country.takeUnless { it.isBlank() },
        travelRadiusKm = formState.travelRadius.toIntOrNull() ?: 50,
        seekingPracticePartner = formState.seekingPracticePartner,
        experienceLevel = formState.experienceLevel.ifBlank { "beginner" },
        preferredPracticeTime = formState.preferredPracticeTime.takeUnless { it.isBlank() },
        equipmentNeeds = formState.equipmentNeeds.takeUnless { it.isBlank() },
        bio = formState.bio.takeUnless { it.isBlank() },
    )
    val result = playerRepository.createProfile(profile)
    if (result.isSuccess) {
        _uiState.update { it.copy(isSaving = false, registerSuccess = true) }
        return
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        _uiState.update { it.copy(isSaving = false, error = error.message) }
    }
}
