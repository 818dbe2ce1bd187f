package app.donations

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

/**
 * Shows the pending action error in the snackbar, then clears it from the UI state.
 */
internal class DonationStateUpdater(
    private val uiState: State<DonateUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: DonateViewModel
) {
    suspend fun update() {
        // The error is read once from the current state; a null error does nothing.
        uiState.value.actionError?.let { err ->
            snackbarHostState.showSnackbar(err)
            // showSnackbar suspends until dismissal, so clearing happens only after display. This
            // lets the same message show again later.
            viewModel.stateFlow.update { s -> s.copy(actionError = null) }
        }
    }
}
