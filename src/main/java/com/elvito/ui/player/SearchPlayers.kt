package com.elvito.ui.player

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/**
 * Shows the current error in the snackbar, then clears it from the state.
 */
internal class SearchPlayers(
    private val searchState: State<RankingsUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val owner: RankingsViewModel,
) {
    suspend operator fun invoke() {
        // With no error, nothing is shown and the state is left unchanged.
        val message = searchState.value.error ?: return
        // Suspends until the snackbar is dismissed, so the error clears only after display.
        snackbarHostState.showSnackbar(message)
        owner.clearError()
    }
}
