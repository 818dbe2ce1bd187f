package app.club.events

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Shows the pending action message in a snackbar, then clears it from the state. */
class ClubLookupCoroutine(private val uiState: State<ClubEventsUiState2>, private val snackbarHostState: SnackbarHostState, private val initialModel: ClubEventViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uiState.value.actionSuccess?.let { message ->
            snackbarHostState.showSnackbar(message)
            // Cleared only after showSnackbar returns, which is when the snackbar is dismissed. A
            // null message shows nothing and changes nothing.
            initialModel.mutableUiState.update { it.copy(actionSuccess = null) }
        }
    }
}
