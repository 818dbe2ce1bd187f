/*
 * Passes a pending error from the event list state to a snackbar, then clears it in the view
 * model.
 */
package app.eventdetail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.eventdetail.EventListUiState
import app.eventdetail.EventListViewModel
import kotlinx.coroutines.flow.update

private class EventStatusLoader(
    val previousState: State<EventListUiState>,
    val snackbarHostState: SnackbarHostState,
    val viewModel: EventListViewModel,
) {
    // Shows the pending error once, then clears it from the state
    suspend operator fun invoke() {
        previousState.value.error?.let { message ->
            snackbarHostState.showSnackbar(message)
            // This runs only after `showSnackbar` returns. If the call is cancelled while the
            // snackbar is showing, the error stays set.
            viewModel.uiState.update { it.copy(error = null) }
        }
    }
}
