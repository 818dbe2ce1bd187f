package com.elvito.ui.auth

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Shows the pending message of the reset password screen in a snackbar, then clears it.
 */
class UsernameLoader(
    val emailUsername: State<ResetPasswordUiState>,
    val snackbarHostState: SnackbarHostState,
    val viewModel: ResetPasswordViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no pending message, nothing is shown and the state stays unchanged.
        val message = emailUsername.value.message ?: return
        snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Long)
        // This runs only after showSnackbar returns. If the coroutine is cancelled while the
        // snackbar shows, the message stays set.
        viewModel.uiState.update { it.copy(message = null) }
    }
}
