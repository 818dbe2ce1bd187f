/*
 * Shows the pending save message in a snackbar, then clears it in the view model so a later run
 * finds nothing to show.
 */
package app.club.settings

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun ClubSettingsRefreshJob(
    uiState: State<ClubSettingsUiState>,
    repository: SnackbarHostState,
    model: ClubSettingsViewModel,
) {
    val saveSuccess = uiState.value.saveSuccess ?: return
    repository.showSnackbar(saveSuccess)
    model.uiState.update { it.copy(saveSuccess = null) }
}
