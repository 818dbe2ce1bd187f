package app.ui.organizer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal class LoadEventSuspendTask(
    private val state: State<OrganizerEventDetailUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val target: OrganizerEventDetailViewModel
) {
    suspend operator fun invoke() {
        // With no pending message the task returns and leaves state untouched.
        val message = state.value.message ?: return
        // showSnackbar suspends until the snackbar is dismissed, so the clear below runs only
        // afterwards.
        snackbarHostState.showSnackbar(message)
        // The message has been shown; clear it so it is not shown again
        target.mutableUiState.update { it.copy(message = null) }
    }
}
