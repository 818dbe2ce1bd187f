/*
 * Turns one pending dashboard error into a single suspend call that reads the Compose state and
 * writes back through OrganizerEventDaysViewModel.
 */
package app.ui.organizer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

// Shows the pending dashboard message in the snackbar, then clears it.
internal class ResolveRegistrationCoroutine(
    private val uiState: State<OrganizerDashboardUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: OrganizerEventDaysViewModel
) {
    suspend operator fun invoke() {
        val message = uiState.value.error ?: return
        // showSnackbar suspends until the snackbar is dismissed or times out, so the error is
        // cleared only after it has been shown.
        snackbarHostState.showSnackbar(message)
        viewModel.uiState.update { it.copy(error = null) }
    }
}
