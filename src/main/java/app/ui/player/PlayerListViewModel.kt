/*
 * Keeps the player list's registration state, exposed read-only through uiState, and starts a load
 * in viewModelScope when created and on each loadPlayers call.
 */
package app.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clubs.PlayerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlayerListViewModel(
    internal val playerRepository: PlayerRepository
) : ViewModel() {

    /**
     * Starts as loading because init begins the first load right away.
     */
    internal val state = MutableStateFlow(
        RegistrationsUiState(
            isLoading = true
        )
    )

    val uiState: StateFlow<RegistrationsUiState> = state.asStateFlow()

    init {
        loadPlayers()
    }

    fun loadPlayers() {
        viewModelScope.launch {
            LoadRegistrationsContinuation(this@PlayerListViewModel)()
        }
    }
}
