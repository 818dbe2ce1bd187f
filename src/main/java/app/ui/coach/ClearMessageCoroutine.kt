package app.ui.coach

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

/**
 * Shows the pending [DetailsState.message] as a snackbar and then clears it.
 * If there is no message, this is a no-op.
 */
suspend fun clearMessageCoroutine(
    uiStateHolder: State<DetailsState>,
    snackbarHostState: SnackbarHostState,
    viewModel: DetailsViewModel,
) {
    // The elvis return makes this a no-op when no message is pending.
    val message = uiStateHolder.value.message ?: return
    snackbarHostState.showSnackbar(message)
    // Cleared only after the snackbar is dismissed, so the message is not shown again.
    viewModel._uiState.update { it.copy(message = null) }
}
