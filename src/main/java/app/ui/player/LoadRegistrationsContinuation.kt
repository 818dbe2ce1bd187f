/*
 * Loads the user's registrations into the view model's shared state. It sets loading and clears
 * the old error, asks the repository, then stores the list or the failure's message, with loading
 * reset in both outcomes.
 */
package app.ui.player

import com.elvito.domain.model.EventRegistration
import kotlinx.coroutines.flow.MutableStateFlow

class LoadRegistrationsContinuation(private val viewModel: PlayerListViewModel) {
    private val state: MutableStateFlow<PlayerRegistrationsUiState> get() = viewModel.state

    // Retries the compare-and-set until no concurrent update interferes.
    private inline fun update(transform: (PlayerRegistrationsUiState) -> PlayerRegistrationsUiState) {
        // transform can run several times if another writer changes state between the read and the
        // set.
        while (true) { val prev = state.value; val newValue = transform(prev); if (state.compareAndSet(prev, newValue)) break }
    }

    suspend operator fun invoke() {
        update { it.copy(isLoading = true, error = null) }
        viewModel.playerRepository.getMyRegistrations()
            .onSuccess { list: List<EventRegistration> -> update { it.copy(isLoading = false, registrations = list) } }
            .onFailure { e -> update { it.copy(isLoading = false, error = e.message) } }
    }
}
