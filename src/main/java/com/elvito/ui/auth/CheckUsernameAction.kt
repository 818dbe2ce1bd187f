/*
 * Shows a pending errorMessage as a long snackbar, then clears it. Returns at once when no error
 * is set.
 */
package com.elvito.ui.auth

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.update

internal suspend fun checkUsernameAction(
    uiState: androidx.compose.runtime.State<AccountUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: AccountViewModel
) {
    val message = uiState.value.errorMessage ?: return
    snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Long)

    // After reset to null, a later call finds nothing and returns early.
    viewModel.uiState.update { it.copy(errorMessage = null) }
}
