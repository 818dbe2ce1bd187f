/*
 * Adds an event day: flags the shared uiState as adding, sends a create request built from the
 * given state's form fields, then either merges the returned day in or stores the error. Each
 * state write is a read-then-compareAndSet loop, retried until no other write slipped in between,
 * so concurrent changes are kept.
 */
package app.ui.organizer

import com.elvito.data.remote.dto.CreateEventDayRequest
import com.elvito.data.remote.dto.EventDay

suspend fun addEventDay(viewModel: OrganizerEventDaysViewModel, state: OrganizerEventDaysUiState) {
    val stateFlow = viewModel.uiState
    while (true) {
        val value = stateFlow.value
        if (stateFlow.compareAndSet(value, value.copy(error = null, isAdding = true))) break
    }
    // Blank optional fields are sent as null.
    val request = CreateEventDayRequest(
        date = state.newDayDate,
        name = state.newDayName.takeIf { it.isNotBlank() },
        description = state.newDayDescription.takeIf { it.isNotBlank() },
    )
    val result = viewModel.organizerRepository.createEventDay(viewModel.eventId, request)
    result.onSuccess { added ->
        while (true) {
            val value = stateFlow.value
            // The new day is appended and the list re-sorted by date, and the form fields are
            // cleared.
            val days = (value.days + added).sortedBy(EventDay::date)
            if (stateFlow.compareAndSet(
                    value,
                    value.copy(days = days, isAdding = false, newDayDate = "", newDayName = "", newDayDescription = "")
                )
            ) break
        }
    }
    result.onFailure { err ->
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(error = err.message, isAdding = false))) break
        }
    }
}
