/*
 * Submits the inline form as a new club event. It marks the state as submitting, builds a request
 * from the form snapshot it was given and calls the events API. It then either clears and closes
 * the form and reloads the lists, or records an error and leaves the form as it is.
 */
package app.club.events

import com.elvito.data.remote.dto.CreateClubEventRequest
import kotlinx.coroutines.flow.update

/**
 * Holds the form state captured at construction, so edits made after that are not part of the
 * request.
 */
internal class CreateEventJob(
    private val viewModel: ClubEventViewModel,
    private val formState: ClubEventsUiState2
) {
    /**
     * Suspends for the network call, so the caller must run it in a coroutine; isSubmitting is set
     * before any work and cleared in each branch below.
     */
    suspend fun run() {
        viewModel._uiState.update { it.copy(isSubmitting = true, actionError = null) }

            try {
                // Blank or non-numeric text gives null, so " 25 " sends 25 and "abc" sends null.
                val maxAtt = formState.formEventMaxAttendees.trim().toIntOrNull()
                // End date defaults to the start date when left empty
                val req = CreateClubEventRequest(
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
                val resp = viewModel.eventsApi.createClubEvent(viewModel.slug, req)
                if (resp.isSuccessful) {
                    viewModel._uiState.update {
                        it.copy(
                            actionSuccess = "Event created",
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
                    // Reloads so the new event appears in the lists; loadDashboard cancels any
                    // load still running.
                    viewModel.loadDashboard()
                } else {
                    // Form fields and visibility are left unchanged here.
                    viewModel._uiState.update { it.copy(actionError = "Failed to create event", isSubmitting = false) }
                }
            } catch (e: Exception) {
                // Uses the exception message when there is one, otherwise a fixed fallback.
                viewModel._uiState.update { it.copy(actionError = e.message ?: "Create event failed", isSubmitting = false) }
            }
        }
}
