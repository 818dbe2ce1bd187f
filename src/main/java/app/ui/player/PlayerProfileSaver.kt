/*
 * Saves the form as an update or a new profile, depending on edit mode, and reports the outcome
 * through the view model's state flags. Saving is flagged, and the old error and success cleared,
 * before the repository call.
 */
package app.ui.player

import com.elvito.data.remote.dto.CreatePlayerProfileRequest
import com.elvito.data.remote.dto.UpdatePlayerProfileRequest
import kotlinx.coroutines.flow.update

suspend fun PlayerProfileSaver(viewModel: PlayerProfileViewModel, uiState: PlayerProfileUiState) {
    viewModel.mutableUiState.update {
        it.copy(
            isSaving = true,
            error = null,
            saveSuccess = false
        )
    }
    // Update sends null for blank optional text and for a radius that does not parse, so
    // travelRadius "abc" becomes null; city and province are sent as they are.
    val result = if (uiState.isEditMode) {
        viewModel.playerRepository.updatePlayerProfile(
            UpdatePlayerProfileRequest(
                classification = uiState.classification.takeUnless { it.isBlank() },
                city = uiState.city,
                province = uiState.province,
                travelRadius = uiState.travelRadius.toIntOrNull(),
                seekingPracticePartner = uiState.seekingPracticePartner,
                experienceLevel = uiState.experienceLevel.takeUnless { it.isBlank() },
                bio = uiState.bio.takeUnless { it.isBlank() },
                visible = uiState.visible
            )
        )
    } else {
        // Create fills in defaults instead: an unparsable radius becomes 50 and a blank level
        // becomes "beginner"; visible is not sent.
        viewModel.playerRepository.createPlayerProfile(
            CreatePlayerProfileRequest(
                classification = uiState.classification.takeUnless { it.isBlank() },
                city = uiState.city,
                province = uiState.province,
                travelRadius = uiState.travelRadius.toIntOrNull() ?: 50,
                seekingPracticePartner = uiState.seekingPracticePartner,
                experienceLevel = uiState.experienceLevel.ifBlank { "beginner" },
                bio = uiState.bio.ifBlank { null }
            )
        )
    }
    // A successful create switches to edit mode, so the next save goes through update.
    result.onSuccess {
        viewModel.mutableUiState.update { state ->
            state.copy(
                isSaving = false,
                saveSuccess = true,
                isEditMode = true
            )
        }
    }
    result.onFailure { err ->
        viewModel.mutableUiState.update {
            it.copy(
                isSaving = false,
                error = err.message
            )
        }
    }
}
