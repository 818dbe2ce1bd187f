/*
 * Loads the player profile into the view model's state, first setting loading and clearing any
 * stale error. A found profile fills the form and switches to edit mode, with missing fields
 * falling back to the same defaults the initial state uses. No profile turns loading off and
 * leaves create mode, and a failure stores its message as the error.
 */
package app.ui.player

import kotlinx.coroutines.flow.update

suspend fun PlayerProfileLoader(viewModel: PlayerProfileViewModel) {
    viewModel.mutableUiState.update {
        it.copy(
            isLoading = true,
            error = null
        )
    }
    val result = viewModel.playerRepository.getPlayerProfile()
    result.onSuccess { profile ->
        if (profile != null) {
            viewModel.mutableUiState.update {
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
                    visible = profile.visible ?: true
                )
            }
        } else {
            viewModel.mutableUiState.update {
                it.copy(
                    isLoading = false,
                    isEditMode = false
                )
            }
        }
    }
    result.onFailure { err ->
        viewModel.mutableUiState.update {
            it.copy(
                isLoading = false,
                error = err.message
            )
        }
    }
}
