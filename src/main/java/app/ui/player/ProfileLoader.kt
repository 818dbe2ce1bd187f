/*
 * Shows playerId in a snackbar when the profile state is flagged saved, then clears that flag in
 * the view model's uiState.
 */
package app.ui.player

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

class ProfileLoader(
    private val repository: SnackbarHostState,
    private val playerId: String,
    private val viewModel: PlayerProfileViewModel,
    private val profileState: State<PlayerProfileUiState>
) {
    suspend fun load() {
        if (!profileState.value.isSaved) return
        // showSnackbar suspends until the snackbar is dismissed, so isSaved is cleared only
        // afterwards.
        repository.showSnackbar(playerId)
        viewModel.uiState.update { current ->
            current.copy(isSaved = false)
        }
    }
}
