/*
 * Deletes the view model's event. In one update it closes the delete confirmation, clears any
 * error and sets isDeleting; it then calls deleteEvent with the event id. Afterwards it either
 * sets deleteSuccess or stores the failure message. Unlike the publish action, success does not
 * reload the event.
 */
package app.ui.organizer

class SubmitActionCoroutine(
    private val viewModel: OrganizerEventDetailViewModel2
) {
    suspend operator fun invoke() {
        while (true) {
            val stateFlow = viewModel._uiState
            val current = stateFlow.value
            // Closing the confirmation in the same update that sets isDeleting means both changes
            // arrive in a single emission.
            val updated = current.copy(
                error = null as String?,
                isDeleting = true,
                showDeleteConfirm = false
            )
            if (stateFlow.compareAndSet(current, updated)) {
                break
            }
        }
        val result = viewModel.organizerRepository.deleteEvent(viewModel.eventId)
        if (result.isSuccess) {
            while (true) {
                val stateFlow = viewModel._uiState
                val current = stateFlow.value
                val updated = current.copy(
                    isDeleting = false,
                    deleteSuccess = true
                )
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
        }
        // A Result is either success or failure, so exactly one of the two update blocks runs. On
        // failure isDeleting returns to false and deleteSuccess keeps its previous value.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            while (true) {
                val stateFlow = viewModel._uiState
                val current = stateFlow.value
                val updated = current.copy(
                    error = exception.message,
                    isDeleting = false
                )
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
        }
    }
}
