/*
 * Sends the eight appearance fields of a captured settings state to the clubs API and mirrors the
 * save's progress and outcome into the view model's UI state flow. It first flags saving and
 * clears any old save error, then awaits the update call. The success, error-response and
 * exception paths all set isSaving back to false, so the saving indicator is cleared however the
 * call ends.
 */
package app.club.settings

import com.elvito.data.remote.dto.UpdateClubAppearanceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Saves the trimmed appearance fields of the given state and reloads the settings on success.
 */
private class SaveAppearanceAction(
    private val viewModel: ClubSettingsViewModel,
    private val state: ClubSettingsState,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Each update copies the current state, so fields not named in a copy keep their values.
        val uiState = viewModel.uiState
        uiState.update {
            it.copy(
                isSaving = true,
                saveError = null,
            )
        }
        try {
            val resp =
                viewModel.clubsApi.updateClubAppearance(
                    viewModel.slug,
                    UpdateClubAppearanceRequest(
                        navTitle = state.navTitle.trim(),
                        tagline = state.tagline.trim(),
                        logoUrl = state.logoUrl.trim(),
                        heroImageUrl = state.heroImageUrl.trim(),
                        primaryColor = state.primaryColor.trim(),
                        accentColor = state.accentColor.trim(),
                        headerTextColor = state.headerTextColor.trim(),
                        backgroundColor = state.backgroundColor.trim(),
                    ),
                )
            // An unsuccessful response goes to the else branch, where the server's own error
            // message is preferred over the fixed fallback text.
            if (resp.isSuccessful) {
                uiState.update { it.copy(isSaving = false, successMessage = "Appearance saved") }
                // This is called only after a successful save; a failed save leaves the other
                // state fields as they were.
                viewModel.refresh()
            } else {
                uiState.update {
                    it.copy(
                        isSaving = false,
                        saveError = resp.body()?.error?.message ?: "Failed to save appearance",
                    )
                }
            }
        } catch (e: Exception) {
            // Thrown failures end here; an exception without a message gets the same fallback text
            // as a server failure.
            uiState.update { it.copy(isSaving = false, saveError = e.message ?: "Failed to save appearance") }
        }
    }
}
