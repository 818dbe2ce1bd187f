package app.ui.player

import kotlinx.coroutines.flow.update

class AcceptRequestJob(
  private val viewModel: PlayerDashboardViewModel,
  private val requestId: String
) {
  suspend operator fun invoke() {
    // Marks this request busy before the call, so its card swaps the buttons for the waiting text.
    this@AcceptRequestJob.viewModel.state.update { state->
      state.copy(actionInProgress=this@AcceptRequestJob.requestId)
    }
    val result = this@AcceptRequestJob.viewModel.playerRepository.acceptRequest(requestId=this@AcceptRequestJob.requestId)
    if (result.isSuccess) {
      this@AcceptRequestJob.viewModel.loadDashboard()
    }
    // On failure the busy mark is cleared and the message stored; on success the reload refreshes
    // both lists.
    result.onFailure { error ->
      this@AcceptRequestJob.viewModel.state.update { it.copy(error=error.message,
         actionInProgress=null) }
    }
  }
}
