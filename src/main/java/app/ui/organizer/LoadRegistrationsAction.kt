/*
 * Fetches the event's registrations into the view model's UI state: isLoading is raised and error
 * cleared first, then either the list or the failure message is stored and isLoading is cleared.
 */
package app.ui.organizer

import com.elvito.domain.model.EventRegistration
import kotlinx.coroutines.flow.update

class LoadRegistrationsAction(
    private val viewModel: OrganizerEventDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(isLoading = true, error = null) }
        val registrationsResult = viewModel.repository.getEventRegistrations(viewModel.eventId)

        // On failure only isLoading and error change, so the previously loaded registrations stay
        // on screen.
        registrationsResult.onSuccess { registrations: List<EventRegistration> ->
            viewModel._uiState.update { it.copy(isLoading = false, registrations = registrations) }
        }.onFailure { e: Throwable ->
            viewModel._uiState.update { it.copy(isLoading = false, error = e.message) }
        }
    }
}
