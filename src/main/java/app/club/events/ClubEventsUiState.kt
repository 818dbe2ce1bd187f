/*
 * Holds an immutable snapshot of a club events screen: the loaded event lists, progress and
 * messages for actions, and the draft of the create or edit form. Callers change it by copying it
 * with new values.
 */
package app.club.events

import com.elvito.data.remote.dto.EventSummary

/**
 * Every field has a default, so a bare instance means nothing loaded, no errors and no open form.
 * Form inputs stay as raw strings, and the type starts at social.
 */
data class ClubEventsUiState(
  val upcomingEvents: List<EventSummary> = emptyList(),
  val pastEvents: List<EventSummary> = emptyList(),
  val isManager: Boolean = false,
  val scope: EventScope = EventScope.ALL,
  val isLoading: Boolean = false,
  val error: String? = null,
  val deletingEventId: String? = null,
  val actionError: String? = null,
  val actionSuccess: String? = null,
  val showCreateForm: Boolean = false,
  val editingEventId: String? = null,
  val formEventName: String = "",
  val formEventType: String = "social",
  val formEventLocation: String = "",
  val formEventStartDate: String = "",
  val formEventStartTime: String = "",
  val formEventEndDate: String = "",
  val formEventEndTime: String = "",
  val formEventDescription: String = "",
  val formEventMaxAttendees: String = "",
  val isCreating: Boolean = false,
  val confirmDeleteEventId: String? = null,
  val confirmDeleteEventName: String? = null
)
