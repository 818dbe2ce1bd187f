/*
 * Shows the form state's pending error text in a snackbar, then clears error on the view model's
 * uiStateFlow so the same message is not shown again.
 */
package app.ui.organizer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

class LoadEventCoroutine(
    private val uiState: State<OrganizerEventFormUiState>,
    private val repository: SnackbarHostState,
    private val targetHolder: OrganizerEventViewModel
) {
    suspend operator fun invoke() {
        // A null error returns at once. showSnackbar suspends until the snackbar is dismissed, so
        // the error is cleared only after that.
        val id = uiState.value.error ?: return
        repository.showSnackbar(id)
        while (true) {
            val stateFlow = targetHolder.uiStateFlow
            var current = stateFlow.value
            val copy = current.copy(error = null as String?)
            if (stateFlow.compareAndSet(current, copy)) {
                return
            }
        }
    }
}
