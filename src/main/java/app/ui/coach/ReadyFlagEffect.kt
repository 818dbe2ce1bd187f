/*
 * When a contact request has succeeded, shows the given message in a snackbar, then clears the
 * contactSuccess flag in the view model's state with compare-and-set and resets hasShownSnackbar
 * to null.
 */
package app.ui.coach

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun <T> ReadyFlagEffect(
    state: State<CoachDirectoryUiState>,
    snackbarManager: SnackbarHostState,
    string: String,
    viewModel: CoachDirectoryViewModel,
    hasShownSnackbar: MutableState<T?>,
) {
    if (!state.value.contactSuccess) return

    snackbarManager.showSnackbar(string)

    // Retry until the update wins against concurrent writers
    while (true) {
        val value = viewModel.uiState.value
        if (viewModel.uiState.compareAndSet(value, value.copy(contactSuccess = false))) {
            // The reset runs only after the flag has actually been cleared.
            hasShownSnackbar.value = null
            return
        }
    }
}
