/*
 * Shows the current registration error in a snackbar and, once showSnackbar returns after the
 * snackbar is dismissed, sets the error to null in the view model's state; with no error it
 * returns at once.
 */
package app.eventdetail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

/**
 * Mostra l'errore nello snackbar e pulisci errore.
 */
class ApplyCodeUpdate(
    private val uiState: State<EventRegisterUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: EventRegistrationViewModel,
) {
    suspend operator fun invoke() {
        val error = uiState.value.error ?: return
        snackbarHostState.showSnackbar(error)
        viewModel.state.update { it.copy(error = null) }
    }
}
