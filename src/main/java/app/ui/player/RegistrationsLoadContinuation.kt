/*
 * Shows a pending registrations error in a snackbar and clears it only after the snackbar is
 * dismissed. Does nothing when no error is set.
 */
package app.ui.player

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun PlayerListViewModel.showRegistrationsError(
    uiState: State<RegistrationsUiState>,
    messageHost: SnackbarHostState,
) {
    val error = uiState.value.error ?: return
    messageHost.showSnackbar(error)
    state.update { it.copy(error = null) }
}
