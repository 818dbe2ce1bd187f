/*
 * Runs the publish action for OrganizerEventDetailViewModel2 as one suspend call. It marks the
 * shared state as publishing with no error, asks the view model's organizerRepository to publish
 * the event id, and then either clears the flag and reloads the event or clears the flag and
 * stores the failure message.
 */
package app.ui.organizer

class DeleteEventCoroutine(
    private val viewModel: OrganizerEventDetailViewModel2
) {
    suspend operator fun invoke() {
        // Each state change reads, copies and calls compareAndSet in a loop, so if another writer
        // changes the value between the read and the write, this retries instead of overwriting
        // that change.
        while (true) {
            val stateFlow = viewModel._uiState
            val current = stateFlow.value
            val updated = current.copy(
                error = null as String?,
                isPublishing = true
            )
            if (stateFlow.compareAndSet(current, updated)) {
                break
            }
        }
        val result = viewModel.organizerRepository.publishEvent(viewModel.eventId)
        if (result.isSuccess) {
            while (true) {
                val stateFlow = viewModel._uiState
                val current = stateFlow.value
                val updated = current.copy(isPublishing = false)
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
            // loadEvent launches its own coroutine in viewModelScope, so this call returns before
            // the reload finishes.
            viewModel.loadEvent()
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            while (true) {
                val stateFlow = viewModel._uiState
                val current = stateFlow.value
                val updated = current.copy(
                    error = exception.message,
                    isPublishing = false
                )
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
        }
    }
}
