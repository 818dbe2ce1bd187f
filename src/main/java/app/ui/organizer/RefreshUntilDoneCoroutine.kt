/*
 * Reacts to a successful form save. It shows a snackbar with the eventId text, resets saveSuccess
 * on the view model's uiStateFlow, and then calls onComplete.
 */
package app.ui.organizer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

class RefreshUntilDoneCoroutine(
    private val repository: SnackbarHostState,
    private val eventId: String,
    private val stateHolder: OrganizerEventViewModel,
    private val onComplete: () -> Unit,
    private val uiState: State<OrganizerEventFormUiState>
) {
    suspend operator fun invoke() {
        // Reads saveSuccess from the Compose State but writes the reset to uiStateFlow.
        if (!uiState.value.saveSuccess) return
        repository.showSnackbar(eventId)
        while (true) {
            val stateFlow = stateHolder.uiStateFlow
            var current = stateFlow.value
            val copy = current.copy(saveSuccess = false)
            if (stateFlow.compareAndSet(current, copy)) {
                // Only the attempt whose compareAndSet succeeds reaches this line, so onComplete
                // runs at most once per call.
                onComplete()
                return
            }
        }
    }
}
