/*
 * Shows the pending error in a snackbar, then clears it from the view model state.
 */
package app.ui.organizer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

private suspend fun DismissErrorEffect(
    uiState: State<OrganizerRegisterUiState>,
    snackbarHostState: SnackbarHostState,
    stateHolder: OrganizerRegisterViewModel
) {
    val message = uiState.value.error ?: return
    snackbarHostState.showSnackbar(message)
    // Clearing waits until showSnackbar returns on dismissal or timeout.
    stateHolder.uiState.update { it.copy(error = null) }
}
