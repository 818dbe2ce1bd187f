/*
 * Shows the register state's pending error in a snackbar and, once showSnackbar returns after
 * dismissal, clears it; with no error it returns at once.
 */
package app.ui.player

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

suspend fun ErrorSnackbarCoroutine(
    messageState: State<PlayerRegisterUiState>,
    snackbarHostState: SnackbarHostState,
    stateHolder: PlayerRegisterViewModel
) {
    val msg = messageState.value.error ?: return
    snackbarHostState.showSnackbar(msg)
    stateHolder.mutableUiState.update { it.copy(error = null) }
}
