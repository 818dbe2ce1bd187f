/*
 * Deletes one club event and reflects the request in the view model's shared UI state. The event
 * id marks the delete as in progress, then either a success message and a dashboard reload, or an
 * error message.
 */
package app.club.events

import kotlinx.coroutines.flow.update

internal class DeleteEventAction(private val eventId: String) {
  suspend fun invoke(vm: ClubEventsViewModel) {
    try {
      vm._uiState.update { it.copy(deletingEventId = eventId, actionError = null) }
      val result = vm.eventsApi.deleteClubEvent(slug = vm.slug, eventId = eventId)
      if (result.isSuccessful) {
        vm._uiState.update { it.copy(deletingEventId = null, actionSuccess = "Event deleted") }
        vm.loadDashboard()
      } else {
        vm._uiState.update { it.copy(deletingEventId = null, actionError = "Failed to delete event") }
      }
    } catch (e: Exception) {
      // Thrown errors also clear deletingEventId, so it never stays set after a failed call.
      vm._uiState.update { it.copy(deletingEventId = null, actionError = e.message ?: "Delete failed") }
    }
  }
}
