package app.ui.player

import kotlinx.coroutines.flow.update

class DeclineRequestJob(
  private val viewModel: PlayerDashboardViewModel,
  private val requestId: String
) {
  suspend operator fun invoke() {
    // Marks this request busy before the call, so its card swaps the buttons for the waiting text.
    this@DeclineRequestJob.viewModel.state.update { state->
      state.copy(actionInProgress=this@DeclineRequestJob.requestId)
    }
    val result = this@DeclineRequestJob.viewModel.playerRepository.rejectRequest(requestId=this@DeclineRequestJob.requestId)
    if (result.isSuccess) {
      this@DeclineRequestJob.viewModel.loadDashboard()
    }
    // On failure the busy mark is cleared and the message stored; on success the reload refreshes
    // both lists.
    result.onFailure { error ->
      this@DeclineRequestJob.viewModel.state.update { it.copy(error=error.message,
         actionInProgress=null) }
    }
  }
}
