/*
 * Immutable snapshot of the club events screen, holding the event lists, manager flag, scope, load
 * and action status, raw create/edit form text, and any pending delete confirmation.
 */
package com.elvito.ui.club.events

import com.elvito.data.remote.dto.EventSummary

/**
 * Defaults describe the first render: loading, empty lists, and a hidden form with type practice
 * and times 09:00 to 17:00; every form value, even the attendee limit, is kept as text.
 */
data class ClubEventsUiState(
    val upcomingEvents: List<EventSummary> = emptyList(),
    val pastEvents: List<EventSummary> = emptyList(),
    val isManager: Boolean = false,
    val scope: ClubEventsScope = ClubEventsScope.CLUB,
    val isLoading: Boolean = true,
    val error: String? = null,
    val deletingEventId: String? = null,
    val actionError: String? = null,
    val actionSuccess: String? = null,
    // Create/edit form
    val showCreateForm: Boolean = false,
    val editingEventId: String? = null,
    val formEventName: String = "",
    val formEventType: String = "practice",
    val formEventLocation: String = "",
    val formEventStartDate: String = "",
    val formEventStartTime: String = "09:00",
    val formEventEndDate: String = "",
    val formEventEndTime: String = "17:00",
    val formEventDescription: String = "",
    val formEventMaxAttendees: String = "",
    val isCreating: Boolean = false,
    // Delete confirmation
    val confirmDeleteEventId: String? = null,
    val confirmDeleteEventName: String? = null
)
