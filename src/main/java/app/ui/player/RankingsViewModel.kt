/*
 * Holds the partner state that LoadRankings and SubmitPractice update through the internal flow,
 * exposes it read-only as uiState, and runs LoadRankings once in viewModelScope when created.
 */
package app.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clubs.PlayerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RankingsViewModel(
    internal val playerRepository: PlayerRepository
) : ViewModel() {

    internal val state = MutableStateFlow(FindPartnersUiState())
    val uiState: StateFlow<FindPartnersUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            LoadRankings(this@RankingsViewModel)()
        }
    }
}
