package app.ui.player

import kotlinx.coroutines.flow.update

class CancelRequestJob(
  private val viewModel: PlayerDashboardViewModel,
  private val requestId: String
) {
  suspend operator fun invoke() {
    // Marks this request busy before the call, so its card swaps the buttons for the waiting text.
    this@CancelRequestJob.viewModel.state.update { state->
      state.copy(actionInProgress=this@CancelRequestJob.requestId)
    }
    val result = this@CancelRequestJob.viewModel.playerRepository.cancelRequest(requestId=this@CancelRequestJob.requestId)
    if (result.isSuccess) {
      this@CancelRequestJob.viewModel.loadDashboard()
    }
    // On failure the busy mark is cleared and the message stored; on success the reload refreshes
    // both lists.
    result.onFailure { error ->
      this@CancelRequestJob.viewModel.state.update { it.copy(error=error.message,
         actionInProgress=null) }
    }
  }
}
