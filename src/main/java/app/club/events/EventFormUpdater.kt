/*
 * Fills the event form from an event summary, or selects that event, depending on the code given
 * at construction. Code 0 copies the summary into the view model's form fields, shows the form and
 * stores the summary's id as editingEventId, which makes ActionDispatcher's save step run an
 * update. Any other code passes the id, or an empty string when null, and the name to selectEvent.
 */
package app.club.events

import com.elvito.data.remote.dto.EventSummary
import kotlinx.coroutines.flow.update

/** Event card action: 0 opens the event in the edit form, the others pass it to [ClubEventViewModel.selectEvent]. */
class EventFormUpdater(private val viewModel: ClubEventViewModel, private val summary: EventSummary, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> viewModel.mutableUiState.update {
                val startDate = summary.startDate
                val endDate = summary.endDate
                // The date is the first ten characters of a string shaped like YYYY-MM-DDTHH:mm;
                // the time needs at least sixteen characters, so a date-only value keeps the 09:00
                // or 17:00 default instead of throwing.
                it.copy(
                    showEventForm = true,
                    editingEventId = summary.id,
                    formEventName = summary.name ?: "",
                    formEventType = summary.eventType ?: "practice",
                    formEventLocation = summary.location ?: "",
                    formEventStartDate = if (startDate != null) startDate.take(10) else "",
                    // Time part "HH:mm" of an ISO date-time
                    formEventStartTime = if (startDate != null && startDate.length >= 16) startDate.substring(11, 16) else "09:00",
                    formEventEndDate = if (endDate != null) endDate.take(10) else "",
                    formEventEndTime = if (endDate != null && endDate.length >= 16) endDate.substring(11, 16) else "17:00",
                    formEventDescription = summary.description ?: "",
                    formEventMaxAttendees = summary.maxAttendees?.toString() ?: ""
                )
            }
            else -> viewModel.selectEvent(summary.id ?: "", summary.name)
        }
    }
}
