/*
 * Shows the profile state's current error in a snackbar, then clears it. Because showSnackbar
 * suspends until the snackbar is dismissed or times out, the error is cleared only afterwards.
 */
package app.ui.coach

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

class ClearContactMessageCoroutine(
    private val uiState: State<CoachProfileUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: CoachProfileViewModel
) {
    suspend operator fun invoke() {
        val error = uiState.value.error
        if (error != null) {
            snackbarHostState.showSnackbar(error)
            val flow = viewModel._uiState
            while (true) {
                val value = flow.value
                val state = value
                // The copy replaces only the exact value just read; if another writer changed the
                // state meanwhile, the loop retries so that writer's change is kept.
                if (flow.compareAndSet(value, state.copy(error = null))) {
                    break
                }
            }
        }
    }
}
