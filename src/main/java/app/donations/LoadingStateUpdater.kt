package app.donations

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

/**
 * Shows the given message after a successful donation, then resets the success flag.
 */
internal class LoadingStateUpdater(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val viewModel: DonateViewModel,
    private val uiState: State<DonateUiState>
) {
    suspend fun update() {
        // Nothing is shown unless the success flag is set.
        if (uiState.value.donationSuccess) {
            snackbarHostState.showSnackbar(message)
            // Resetting the flag after the snackbar is dismissed keeps a later run from showing
            // the message again.
            viewModel.stateFlow.update { s -> s.copy(donationSuccess = false) }
        }
    }
}
