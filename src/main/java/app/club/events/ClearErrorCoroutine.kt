/*
 * Reads actionError from uiState and passes it to repository.b, then sets it to null in the view
 * model's _uiState; it does nothing when no error is set.
 */
package app.club.events

import S.H2_2
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

class ClearErrorCoroutine(
    private val uiState: State<ClubEventsUiState2>,
    private val repository: H2_2,
    private val flowStore: ClubEventViewModel
) {
    suspend fun run() {
        val state = uiState.value
        if (state.actionError != null) {
            val error = state.actionError
            repository.b(error)
            // This runs only after repository.b returns, so if that call throws, the error stays
            // set.
            flowStore._uiState.update { it.copy(actionError = null) }
        }
    }
}
