/*
 * Saves the member's edited profile fields for the view model's club, writing progress and outcome
 * straight into its mutableState. As a suspend function it runs in the caller's coroutine;
 * isSaving is set before the request and cleared on every path.
 */
package app.clubprofile

import com.elvito.data.remote.dto.UpdateMemberProfileRequest
import kotlinx.coroutines.flow.update

suspend fun saveProfileAction(viewModel: ClubProfileViewModel) {
    viewModel.mutableState.update { it.copy(isSaving = true, actionError = null) }
    try {
        // Read after the update above, so it reflects the current edits; trimmed blank text is
        // sent as null, so a bio of only spaces becomes null.
        val request = viewModel.mutableState.value.let { state ->
            UpdateMemberProfileRequest(
                classification = state.classification.trim().ifBlank { null },
                bio = state.bio.trim().ifBlank { null },
                emergencyContactName = state.emergencyContactName.trim().ifBlank { null },
                emergencyContactPhone = state.emergencyContactPhone.trim().ifBlank { null },
                medicalNotes = state.medicalNotes.trim().ifBlank { null },
                visible = state.visible
            )
        }
        val response = viewModel.clubsApi.updateMemberProfile(viewModel.slug, request)
        if (response.isSuccessful) {
            viewModel.mutableState.update { it.copy(isSaving = false, saveSuccess = true) }
        } else {
            viewModel.mutableState.update { it.copy(isSaving = false, actionError = "Failed to save profile") }
        }
    } catch (e: Exception) {
        viewModel.mutableState.update { it.copy(isSaving = false, actionError = e.message ?: "Save failed") }
    }
}
