/*
 * Saves the coach profile form by building a create or update request from a passed form snapshot
 * and writing the outcome into the view model's shared state flow. It first marks the save as in
 * progress, then picks the request type from the snapshot's mode. Either outcome clears isSaving.
 * Success also switches the view model to edit mode, so later saves take the update path.
 */
package app.ui.coach

import com.elvito.data.remote.dto.CreateCoachProfileRequest
import com.elvito.data.remote.dto.UpdateCoachProfileRequest
import kotlinx.coroutines.flow.update

/**
 * Persists the given form inputs.
 * Dispatches to [CoachRepository.createProfile] in creation mode and
 * [CoachRepository.updateProfile] in edit mode.
 *
 * On success, sets [CoachProfileUiState.isEditMode] = true so subsequent
 * saves use the update endpoint.
 */
suspend fun saveProfileCoroutine(
    viewModel: CoachProfileViewModel,
    formState: CoachProfileUiState,
) {
    // Clearing saveSuccess first means a later success changes the flag from false to true. A
    // StateFlow drops an update to an equal value, so without this a repeated success would not be
    // seen.
    viewModel._uiState.update { it.copy(isSaving = true, error = null, saveSuccess = false) }

    /*
     * Parses the [CoachProfileUiState.specializations] comma-separated string into
     * a clean list, trimming whitespace and discarding blank entries.
     */
    val specializations =
        formState.specializations
            .split(",")
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .takeIf { it.isNotEmpty() }

    // The mode comes from the snapshot passed in, not from the live _uiState.
    val result = if (formState.isEditMode) {
        // Blank optional text becomes null, so an empty bio is sent as null. City and province are
        // sent as they are, and a travel radius of "abc" is sent as null.
        viewModel.coachRepository.updateProfile(
            UpdateCoachProfileRequest(
                role = formState.role.takeIf { it.isNotBlank() },
                certification = formState.certification.takeIf { it.isNotBlank() },
                city = formState.city,
                province = formState.province,
                travelRadius = formState.travelRadius.toIntOrNull(),
                availableForEvents = formState.availableForEvents,
                availableForClubs = formState.availableForClubs,
                experience = formState.experience.takeIf { it.isNotBlank() },
                specializations = specializations,
                bio = formState.bio.takeIf { it.isNotBlank() },
                phone = formState.phone.takeIf { it.isNotBlank() },
                visible = formState.visible,
            )
        )
    } else {
        // Creation fills in defaults instead: a radius of "abc" becomes 50, and a blank experience
        // becomes "beginner".
        viewModel.coachRepository.createProfile(
            CreateCoachProfileRequest(
                role = formState.role,
                certification = formState.certification.takeIf { it.isNotBlank() },
                city = formState.city,
                province = formState.province,
                travelRadius = formState.travelRadius.toIntOrNull() ?: 50,
                availableForEvents = formState.availableForEvents,
                availableForClubs = formState.availableForClubs,
                experience = formState.experience.ifBlank { "beginner" },
                specializations = specializations,
                bio = formState.bio.takeIf { it.isNotBlank() },
                phone = formState.phone.takeIf { it.isNotBlank() },
            ),
        )
    }

    result.onSuccess {
        viewModel._uiState.update { it.copy(isSaving = false, saveSuccess = true, isEditMode = true) }
    }

    // If the exception has no message, error stays null and the failure shows no error text.
    result.onFailure { e ->
        viewModel._uiState.update { it.copy(isSaving = false, error = e.message) }
    }
}
