/*
 * Immutable snapshot of everything the event screen shows: the loaded lists, load and action
 * status, the inline form's text fields and the date filter. Callers change it only by copying it
 * with new values.
 */
package app.club.events

import com.elvito.data.remote.dto.EventSummary

/**
 * Form fields stay as raw strings; the jobs trim and parse them, so max attendees "12" becomes 12
 * and "" becomes null.
 */
data class ClubEventsUiState2(
    val upcomingEvents: List<EventSummary> = emptyList(),
    val pastEvents: List<EventSummary> = emptyList(),
    val isManager: Boolean = false,
    val scope: EventScope = EventScope.CLUB,
    val isLoading: Boolean = true,
    val error: String? = null,

    // Action state
    val deletingEventId: String? = null,
    val actionError: String? = null,
    val actionSuccess: String? = null,

    // Inline create/edit form
    val showCreateForm: Boolean = false,
    val formEventId: String? = null,
    val formEventName: String = "",
    val formEventType: String = "practice",
    val formEventLocation: String = "",
    val formEventStartDate: String = "",
    val formEventStartTime: String = "09:00",
    val formEventEndDate: String = "",
    val formEventEndTime: String = "17:00",
    val formEventDescription: String = "",
    val formEventMaxAttendees: String = "",
    val isSubmitting: Boolean = false,

    // Date range filter
    val filterStart: String? = null,
    val filterEnd: String? = null
)
