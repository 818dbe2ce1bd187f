package app.ui.coach

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

/**
 * Shows [successMessage] as a snackbar when [CoachProfileUiState.saveSuccess]
 * is set, then resets it to `false`.
 */
suspend fun dismissSuccessCoroutine(
    snackbarHostState: SnackbarHostState,
    successMessage: String,
    viewModel: CoachProfileViewModel,
    uiState: State<CoachProfileUiState>,
) {
    // Reads the state once, so nothing happens unless a save has just succeeded.
    if (uiState.value.saveSuccess) {
        snackbarHostState.showSnackbar(successMessage)
        // Reset only after showSnackbar returns, so the same success is not shown twice.
        viewModel._uiState.update { it.copy(saveSuccess = false) }
    }
}
