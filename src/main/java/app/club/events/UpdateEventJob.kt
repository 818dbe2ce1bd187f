/*
 * Saves edits to an existing club event with the same steps as the create job. It sets the
 * submitting flag, builds a request from the given form snapshot and sends it for the given
 * eventId. It then either resets and closes the form and reloads, or records an error.
 */
package app.club.events

import com.elvito.data.remote.dto.UpdateClubEventRequest
import kotlinx.coroutines.flow.update

/**
 * eventId is passed separately from the form state, so the request targets this id whatever
 * formEventId holds.
 */
internal class UpdateEventJob(
    private val viewModel: ClubEventViewModel,
    private val formState: ClubEventsUiState2,
    private val eventId: String
) {
    suspend fun run() {
        // Clearing actionError first hides a message left from an earlier failed attempt while
        // this one runs.
        viewModel._uiState.update { it.copy(isSubmitting = true, actionError = null) }

            try {
                // Same parsing as for create: "" or "ten" gives null, and "10" gives 10.
                val maxAtt = formState.formEventMaxAttendees.trim().toIntOrNull()
                // End date defaults to the start date when left empty
                val req = UpdateClubEventRequest(
                    eventName = formState.formEventName.trim(),
                    eventType = formState.formEventType,
                    description = formState.formEventDescription.trim().ifBlank { null },
                    eventLocation = formState.formEventLocation.trim().ifBlank { null },
                    eventStartDate = formState.formEventStartDate.trim(),
                    eventStartTime = formState.formEventStartTime.trim().ifBlank { "09:00" },
                    eventEndDate = formState.formEventEndDate.trim().ifBlank { formState.formEventStartDate.trim() },
                    eventEndTime = formState.formEventEndTime.trim().ifBlank { "17:00" },
                    maxNumberManuallyInput = maxAtt
                )
                // A non-success response is handled below without throwing; only exceptions from
                // the call reach the catch.
                val resp = viewModel.eventsApi.updateClubEvent(viewModel.slug, eventId, req)
                if (resp.isSuccessful) {
                    viewModel._uiState.update {
                        it.copy(
                            actionSuccess = "Event updated",
                            showCreateForm = false,
                            formEventId = null,
                            formEventName = "",
                            formEventType = "practice",
                            formEventLocation = "",
                            formEventStartDate = "",
                            formEventStartTime = "09:00",
                            formEventEndDate = "",
                            formEventEndTime = "17:00",
                            formEventDescription = "",
                            formEventMaxAttendees = "",
                            isSubmitting = false
                        )
                    }
                    // Reloads so the lists show the edited values.
                    viewModel.loadDashboard()
                } else {
                    // The form stays open with its current fields.
                    viewModel._uiState.update { it.copy(actionError = "Failed to update event", isSubmitting = false) }
                }
            } catch (e: Exception) {
                // Uses the exception message when there is one, otherwise a fixed fallback.
                viewModel._uiState.update { it.copy(actionError = e.message ?: "Update event failed", isSubmitting = false) }
            }
    }
}
