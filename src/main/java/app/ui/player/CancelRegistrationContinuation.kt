/*
 * Cancels one registration through the view model's shared state. It marks the id as cancelling
 * and clears the confirm prompt, then asks the repository to cancel. On success it clears the
 * marker and calls loadPlayers; on failure it stores the failure's message and clears the marker.
 */
package app.ui.player

import kotlinx.coroutines.flow.MutableStateFlow

class CancelRegistrationContinuation(
        private val viewModel: PlayerListViewModel,
        private val registrationId: String
) {
    private val state: MutableStateFlow<PlayerRegistrationsUiState>
            get() = viewModel.state

    // Retries the compare-and-set until no concurrent update interferes.
    private inline fun update(transform: (PlayerRegistrationsUiState) -> PlayerRegistrationsUiState) {
        while (true) {
            val prev = state.value
            val newValue = transform(prev)
            if (state.compareAndSet(prev, newValue)) break
        }
    }

    suspend operator fun invoke() {
        // Both fields change in one copy, so they land in a single state emission.
        update { it.copy(cancellingId = registrationId, showCancelConfirmId = null) }
        viewModel.playerRepository
                .cancelRegistration(registrationId)
                .onSuccess {
                    update { it.copy(cancellingId = null) }
                    viewModel.loadPlayers()
                }
                .onFailure { e -> update { it.copy(error = e.message, cancellingId = null) } }
    }
}
