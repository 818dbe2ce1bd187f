/*
 * Same pattern for the rankings view model: shows a pending find-partners error in a snackbar,
 * then clears it once the snackbar is dismissed.
 */
package app.ui.player

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun RankingsViewModel.showRetryError(
    uiState: State<FindPartnersUiState>,
    messageHost: SnackbarHostState,
) {
    val error = uiState.value.error ?: return
    messageHost.showSnackbar(error)
    state.update { it.copy(error = null) }
}
