/*
 * Sends a practice request from the current user to one partner, marking that partner as in
 * progress in the shared state while the repository call runs.
 */
package app.ui.player

import kotlinx.coroutines.flow.update

internal class SubmitPractice(
    private val viewModel: RankingsViewModel,
    private val partnerId: String,
    private val currentUserId: String,
) {
    suspend operator fun invoke() {
        viewModel.state.update { it.copy(requestingUserId = partnerId) }
        viewModel.playerRepository.sendPracticeRequest(partnerId, currentUserId)
            .onSuccess {
                // Clears the in-progress marker and records the partner as already requested.
                viewModel.state.update {
                    it.copy(
                        requestingUserId = null,
                        requestSentToIds = it.requestSentToIds + partnerId
                    )
                }
            }
            .onFailure { error ->
                viewModel.state.update { it.copy(requestingUserId = null, error = error.message) }
            }
    }
}
