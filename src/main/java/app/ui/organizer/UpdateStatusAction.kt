/*
 * Changes one registration's status for the view model's event: that registration is marked as
 * updating during the repository call, then the mark is cleared and a success message or the error
 * message is posted.
 */
package app.ui.organizer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpdateStatusAction(
    private val viewModel: OrganizerEventDetailViewModel,
    private val registrationId: String,
    private val status: String
) {
    suspend operator fun invoke() {
        // Only one id is held, so a second overlapping update replaces the first one's marker.
        viewModel._uiState.update { it.copy(updatingStatusId = registrationId) }
        val result = viewModel.repository.updateRegistrationStatus(
            eventId = viewModel.eventId,
            registrationId = registrationId,
            status = status
        )

        result.onSuccess {
            // Only the first character is capitalised, so a status of "pending" gives "Status
            // updated to Pending".
            val message = "Status updated to ${status.replaceFirstChar { it.uppercase() }}"
            viewModel._uiState.update { it.copy(updatingStatusId = null, successMessage = message) }
            // Reload the list so the card shows the new status
            viewModel.viewModelScope.launch { LoadRegistrationsAction(viewModel)() }
        }

        result.onFailure { e ->
            viewModel._uiState.update { it.copy(updatingStatusId = null, error = e.message) }
        }
    }
}
