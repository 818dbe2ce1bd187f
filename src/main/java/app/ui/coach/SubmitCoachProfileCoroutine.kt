/*
 * Submits one registration. It marks the view model's flow as saving, builds a create-profile
 * request from the state snapshot given at construction, and calls the repository. It then writes
 * either success or the failure message back into the same flow.
 */
package app.ui.coach

import com.elvito.data.remote.dto.CreateCoachProfileRequest
import kotlinx.coroutines.flow.update

class SubmitCoachProfileCoroutine(
    private val viewModel: CoachRegisterViewModel,
    private val uiState: CoachRegisterUiState
) {
    suspend fun invoke() {
        viewModel.mutableState.update { it.copy(isSaving = true, error = null) }
        // This reads the snapshot passed to the constructor, not the flow's current value, so the
        // request reflects the form as it was when this object was built.
        val currentState = uiState

        // For example, " U12, ,goalies " becomes ["U12", "goalies"], and an all-blank string gives
        // an empty list, which is sent as null.
        val specializations = currentState.specializations
            .split(",").map { it.trim() }.filter { it.isNotBlank() }

        // Blank optional text is sent as null. A radius that does not parse, such as "abc",
        // becomes 50, and a blank experience becomes "beginner".
        val result = viewModel.coachRepository.createProfile(
            CreateCoachProfileRequest(
                role = currentState.role,
                certification = currentState.certification.ifBlank { null },
                certificationNumber = currentState.certificationNumber.ifBlank { null },
                city = currentState.city,
                province = currentState.province,
                country = currentState.country.ifBlank { null },
                travelRadius = currentState.travelRadius.toIntOrNull() ?: 50,
                availableForEvents = currentState.availableForEvents,
                availableForClubs = currentState.availableForClubs,
                experience = currentState.experience.ifBlank { "beginner" },
                specializations = specializations.ifEmpty { null },
                bio = currentState.bio.ifBlank { null },
                phone = currentState.phone.ifBlank { null }
            )
        )

        // Both branches clear isSaving. On failure, error takes the exception's message, which may
        // itself be null.
        result.onSuccess { profile ->
            viewModel.mutableState.update { it.copy(isSaving = false, registerSuccess = true) }
        }.onFailure { error ->
            viewModel.mutableState.update { it.copy(isSaving = false, error = error.message) }
        }
    }
}
