/*
 * Deletes one event day, marking its id as deleting during the repository call and clearing that
 * mark afterwards on success or failure, with each uiState write retried through compareAndSet.
 */
package app.ui.organizer

suspend fun deleteEventDay(viewModel: OrganizerEventDaysViewModel, dayId: String) {
    val stateFlow = viewModel.uiState
    while (true) {
        val value = stateFlow.value
        if (stateFlow.compareAndSet(value, value.copy(error = null, deletingDayId = dayId))) break
    }
    val result = viewModel.organizerRepository.removeEventDay(viewModel.eventId, dayId)
    result.onSuccess {
        while (true) {
            val value = stateFlow.value
            // Filters the freshly read list, not a snapshot from before the call.
            val days = value.days.filter { it.id != dayId }
            if (stateFlow.compareAndSet(value, value.copy(days = days, deletingDayId = null))) break
        }
    }
    result.onFailure { err ->
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(error = err.message, deletingDayId = null))) break
        }
    }
}
