package app.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.PlayerRemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlayerDashboardViewModel(
  internal val playerRepository: PlayerRemoteRepository
) : ViewModel() {
  /**
   * Starts in the loading state with empty lists, so the screen shows loading until the first
   * fetch ends.
   */
  internal val state: MutableStateFlow<PlayerDashboardUiState> = MutableStateFlow(PlayerDashboardUiState(isLoading = true, error = null, profile = null, sentRequests = emptyList(), receivedRequests = emptyList(), registrations = emptyList(), actionInProgress = null))

  public val uiState: StateFlow<PlayerDashboardUiState> = this@PlayerDashboardViewModel.state.asStateFlow()

  init {
    this@PlayerDashboardViewModel.loadDashboard()
  }

  public fun loadDashboard() {
    viewModelScope.launch  {
      // Each reload clears the previous error before fetching.
      this@PlayerDashboardViewModel.state.update { state->
        state.copy(isLoading=true, error=null)
      }
      try {
        // The three fetches run one after another and each returns a Result, so one failing does
        // not stop the others.
        val dashbResult = this@PlayerDashboardViewModel.playerRepository.fetchDashboard()
        val practiceResult = this@PlayerDashboardViewModel.playerRepository.fetchPracticeRequests()
        val eventsResult = this@PlayerDashboardViewModel.playerRepository.fetchRegistrations()
        if (dashbResult.isSuccess) {
          val profile = dashbResult.getOrThrow()
          val ownerId = profile.userId
          // Requests are split by the profile's userId; one matching neither id lands in neither
          // list. A failed fetch keeps the previous lists.
          if (practiceResult.isSuccess) {
            val requests = practiceResult.getOrThrow()
            this@PlayerDashboardViewModel.state.update { it.copy(isLoading=false,
               profile=profile,
               sentRequests=requests.filter { req->req.fromUserId == ownerId },
               receivedRequests=requests.filter { req->req.toUserId == ownerId }) }
          }
          else {
            this@PlayerDashboardViewModel.state.update { it.copy(isLoading=false,
               profile=profile) }
          }
        }
        else {
          dashbResult.onFailure { throwable ->
            this@PlayerDashboardViewModel.state.update { it.copy(isLoading=false,
               error=throwable.message) }
          }
        }
        // Registrations are applied even when the dashboard fetch failed.
        if (eventsResult.isSuccess) {
          val regs = eventsResult.getOrThrow()
          this@PlayerDashboardViewModel.state.update { it.copy(registrations=regs) }
        }
      }
      catch (e: Exception) {
        // Covers exceptions the repository calls throw instead of returning a failed Result.
        this@PlayerDashboardViewModel.state.update { it.copy(isLoading=false,
           error=e.message) }
      }
    }
  }
}
