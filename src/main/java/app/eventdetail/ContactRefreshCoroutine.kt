package app.eventdetail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

/**
 * Mostra l'errore corrente tramite Snackbar e poi lo azzera nello stato.
 */
internal suspend fun refreshContact(
        uiState: State<EventDetailUiState>,
        snackbarHostState: SnackbarHostState,
        viewModel: EventDetailViewModel
) {
    // With no pending error, it returns at once and shows nothing.
    val err = uiState.value.error ?: return
    snackbarHostState.showSnackbar(err)
    // showSnackbar suspends until the snackbar is dismissed, so the error stays set while it is
    // visible.
    viewModel.uiStateFlow.update { it.copy(error = null) }
}
