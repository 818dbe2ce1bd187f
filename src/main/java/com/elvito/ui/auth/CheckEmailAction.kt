/*
 * Shows a pending successMessage as a short snackbar, then clears it in the view model.
 */
package com.elvito.ui.auth

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.update

internal suspend fun checkEmailAction(
    uiState: androidx.compose.runtime.State<AccountUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: AccountViewModel
) {
    val message = uiState.value.successMessage ?: return
    snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)

    // This runs only after showSnackbar returns, so the message stays set while it is shown.
    viewModel.uiState.update { it.copy(successMessage = null) }
}
