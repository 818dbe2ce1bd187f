/*
 * Shows the current error in a snackbar, then clears that error in the view model's state with
 * compare-and-set so the message is not shown again.
 */
package app.ui.coach

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

suspend fun ErrorClearEffect(
    state: State<CoachDirectoryUiState>,
    snackbarManager: SnackbarHostState,
    viewModel: CoachDirectoryViewModel,
) {
    // With no error there is nothing to show or clear.
    val error = state.value.error ?: return

    snackbarManager.showSnackbar(error)

    // Retry until the update wins against concurrent writers
    while (true) {
        val value = viewModel.uiState.value
        if (viewModel.uiState.compareAndSet(value, value.copy(error = null))) {
            return
        }
    }
}
