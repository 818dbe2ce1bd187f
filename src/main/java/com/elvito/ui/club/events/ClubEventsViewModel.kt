/*
 * Drives a club's events screen: it loads upcoming and past events along with the caller's manager
 * flag, and runs one shared form for creating or editing an event plus a two-step delete. All
 * state lives in one MutableStateFlow of ClubEventsUiState that the UI observes. Form setters
 * write raw text, submitForm checks it and picks create or update by editingEventId, and each
 * successful write triggers loadEvents. Loads never overlap because each one cancels the job
 * before it. Deleting needs requestDeleteEvent first, since confirmDeleteEvent reads the id it
 * stored.
 */
package com.elvito.ui.club.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.EventsApi
import com.elvito.data.remote.dto.CreateClubEventRequest
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.UpdateClubEventRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ClubEventsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi,
    private val eventsApi: EventsApi
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException while the view model is being built if the "slug"
     * argument is absent. The value is the club key passed to every API call below.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _uiState = MutableStateFlow(ClubEventsUiState())
    val uiState: StateFlow<ClubEventsUiState> = _uiState.asStateFlow()

    /**
     * Holds the load currently running so the next loadEvents can cancel it; null until the first
     * load starts.
     */
    private var loadJob: Job? = null

    init {
        // The first load starts as soon as the view model exists, using the scope from the default
        // ClubEventsUiState.
        loadEvents()
    }

    fun refresh() = loadEvents()

    fun dismissActionError() {
        _uiState.update { it.copy(actionError = null) }
    }

    fun dismissActionSuccess() {
        _uiState.update { it.copy(actionSuccess = null) }
    }

    fun selectScope(scope: ClubEventsScope) {
        // Selecting the current scope again does nothing. Otherwise the scope is written to state
        // before loadEvents, because the load reads it back from state when it builds the request.
        if (_uiState.value.scope == scope) return
        _uiState.update { it.copy(scope = scope) }
        loadEvents()
    }

    fun toggleCreateForm() {
        _uiState.update {
            // Whether this opens or closes the form, every form field is reset and editingEventId
            // is cleared, so opening the form after an edit shows a blank create form. The
            // defaults practice, 09:00 and 17:00 match the fallbacks used in startEditEvent and in
            // the requests.
            it.copy(showCreateForm = !it.showCreateForm, editingEventId = null, formEventName = "", formEventType = "practice", formEventLocation = "", formEventStartDate = "", formEventStartTime = "09:00", formEventEndDate = "", formEventEndTime = "17:00", formEventDescription = "", formEventMaxAttendees = "")
        }
    }

    /**
     * Opens the form in edit mode. A timestamp of 16 or more characters gives both a date and a
     * time. A 10-character date-only value keeps the whole string as the date and falls back to
     * 09:00 or 17:00 for the time, and a null date leaves the date field empty.
     */
    fun startEditEvent(event: EventSummary) {
        _uiState.update {
            // Dates are ISO date-times: the date is the first 10 chars, HH:mm sits at 11..16
            it.copy(
                showCreateForm = true,
                editingEventId = event.id,
                formEventName = event.name ?: "",
                formEventType = event.eventType ?: "practice",
                formEventLocation = event.location ?: "",
                formEventStartDate = event.startDate?.take(10) ?: "",
                formEventStartTime = event.startDate?.takeIf { it.length >= 16 }?.substring(11, 16) ?: "09:00",
                formEventEndDate = event.endDate?.take(10) ?: "",
                formEventEndTime = event.endDate?.takeIf { it.length >= 16 }?.substring(11, 16) ?: "17:00",
                formEventDescription = event.description ?: "",
                formEventMaxAttendees = event.maxAttendees?.toString() ?: ""
            )
        }
    }

    /**
     * Performs the same reset as toggleCreateForm but always closes the form.
     */
    fun cancelForm() {
        _uiState.update {
            it.copy(showCreateForm = false, editingEventId = null, formEventName = "", formEventType = "practice", formEventLocation = "", formEventStartDate = "", formEventStartTime = "09:00", formEventEndDate = "", formEventEndTime = "17:00", formEventDescription = "", formEventMaxAttendees = "")
        }
    }

    /**
     * These setters store text exactly as typed. Validation waits for submitForm, and parsing
     * waits for request building.
     */
    fun updateFormName(value: String) = _uiState.update { it.copy(formEventName = value) }

    fun updateFormEventType(value: String) = _uiState.update { it.copy(formEventType = value) }

    fun updateFormLocation(value: String) = _uiState.update { it.copy(formEventLocation = value) }

    fun updateFormStartDate(value: String) = _uiState.update { it.copy(formEventStartDate = value) }

    fun updateFormStartTime(value: String) = _uiState.update { it.copy(formEventStartTime = value) }

    fun updateFormEndDate(value: String) = _uiState.update { it.copy(formEventEndDate = value) }

    fun updateFormEndTime(value: String) = _uiState.update { it.copy(formEventEndTime = value) }

    fun updateFormDescription(value: String) = _uiState.update { it.copy(formEventDescription = value) }

    fun updateFormMaxAttendees(value: String) = _uiState.update { it.copy(formEventMaxAttendees = value) }

    fun submitForm() {
        val state = _uiState.value
        // Only the name and the start date are required, and a blank value stops submission with
        // nothing sent. The start date's format is not checked here, so a malformed date goes to
        // the server as typed.
        if (state.formEventName.isBlank()) {
            _uiState.update { it.copy(actionError = "Event name is required") }
            return
        }
        if (state.formEventStartDate.isBlank()) {
            _uiState.update { it.copy(actionError = "Start date is required (YYYY-MM-DD)") }
            return
        }
        // A non-null editingEventId, set only by startEditEvent, sends the form as an update;
        // otherwise it creates a new event.
        if (state.editingEventId != null) updateEvent() else createEvent()
    }

    private fun createEvent() {
        // The form is copied before the coroutine starts, so the request holds what was on screen
        // at submit even if the user keeps typing while it is in flight.
        val state = _uiState.value
        viewModelScope.launch {
            // isCreating marks both create and update as busy; each exit path below sets it back
            // to false.
            _uiState.update { it.copy(isCreating = true, actionError = null) }
            try {
                // Optional blank text becomes null, and blank times fall back to the defaults. A
                // blank end date reuses the start date, so the event ends on the day it starts.
                // maxAttendees becomes " 25 " → 25, while "" or "abc" → null.
                val request = CreateClubEventRequest(
                    name = state.formEventName.trim(),
                    eventType = state.formEventType,
                    description = state.formEventDescription.trim().ifBlank { null },
                    location = state.formEventLocation.trim().ifBlank { null },
                    startDate = state.formEventStartDate.trim(),
                    startTime = state.formEventStartTime.trim().ifBlank { "09:00" },
                    endDate = state.formEventEndDate.trim().ifBlank { state.formEventStartDate.trim() },
                    endTime = state.formEventEndTime.trim().ifBlank { "17:00" },
                    maxAttendees = state.formEventMaxAttendees.trim().toIntOrNull()
                )
                val resp = eventsApi.createClubEvent(slug, request)
                if (resp.isSuccessful) {
                    _uiState.update {
                        it.copy(
                            isCreating = false,
                            showCreateForm = false,
                            editingEventId = null,
                            formEventName = "",
                            formEventType = "practice",
                            formEventLocation = "",
                            formEventStartDate = "",
                            formEventStartTime = "09:00",
                            formEventEndDate = "",
                            formEventEndTime = "17:00",
                            formEventDescription = "",
                            formEventMaxAttendees = "",
                            actionSuccess = "Event created"
                        )
                    }
                    // Reloads so the list reflects the server. This sets isLoading separately from
                    // isCreating.
                    loadEvents()
                } else {
                    // A non-successful HTTP status keeps the form open with its contents, so the
                    // user can retry.
                    _uiState.update { it.copy(isCreating = false, actionError = "Failed to create event") }
                }
            } catch (e: Exception) {
                // Network or parsing exceptions show their own message, or a fixed fallback when
                // the message is null.
                _uiState.update { it.copy(isCreating = false, actionError = e.message ?: "Create event failed") }
            }
        }
    }

    private fun updateEvent() {
        val state = _uiState.value
        // Returns without any state change if no event is being edited.
        val eventId = state.editingEventId ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isCreating = true, actionError = null) }
            try {
                // Built with the same field rules as in createEvent, so the defaults and the
                // end-date fallback act the same way for edits.
                val request = UpdateClubEventRequest(
                    name = state.formEventName.trim(),
                    eventType = state.formEventType,
                    description = state.formEventDescription.trim().ifBlank { null },
                    location = state.formEventLocation.trim().ifBlank { null },
                    startDate = state.formEventStartDate.trim(),
                    startTime = state.formEventStartTime.trim().ifBlank { "09:00" },
                    endDate = state.formEventEndDate.trim().ifBlank { state.formEventStartDate.trim() },
                    endTime = state.formEventEndTime.trim().ifBlank { "17:00" },
                    maxAttendees = state.formEventMaxAttendees.trim().toIntOrNull()
                )
                val resp = eventsApi.updateClubEvent(slug, eventId, request)
                if (resp.isSuccessful) {
                    _uiState.update {
                        it.copy(
                            isCreating = false,
                            showCreateForm = false,
                            editingEventId = null,
                            formEventName = "",
                            formEventType = "practice",
                            formEventLocation = "",
                            formEventStartDate = "",
                            formEventStartTime = "09:00",
                            formEventEndDate = "",
                            formEventEndTime = "17:00",
                            formEventDescription = "",
                            formEventMaxAttendees = "",
                            actionSuccess = "Event updated"
                        )
                    }
                    // Reloads after a successful update so the list shows the server's version of
                    // the event.
                    loadEvents()
                } else {
                    _uiState.update { it.copy(isCreating = false, actionError = "Failed to update event") }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isCreating = false, actionError = e.message ?: "Update event failed") }
            }
        }
    }

    fun requestDeleteEvent(eventId: String, eventName: String?) {
        // Only records which event the confirmation dialog is about; no request is made until
        // confirmDeleteEvent.
        _uiState.update { it.copy(confirmDeleteEventId = eventId, confirmDeleteEventName = eventName) }
    }

    fun cancelDelete() {
        _uiState.update { it.copy(confirmDeleteEventId = null, confirmDeleteEventName = null) }
    }

    fun confirmDeleteEvent() {
        // Returns when no delete is pending, so a second confirm tap after the first has cleared
        // the id sends nothing.
        val eventId = _uiState.value.confirmDeleteEventId ?: return
        // Clears the pending confirmation before the request so the dialog closes at once; the id
        // is already held in eventId.
        _uiState.update { it.copy(confirmDeleteEventId = null, confirmDeleteEventName = null) }
        viewModelScope.launch {
            // deletingEventId names the one event shown as busy; only one id is tracked at a time.
            _uiState.update { it.copy(deletingEventId = eventId, actionError = null) }
            try {
                val resp = eventsApi.deleteClubEvent(slug, eventId)
                if (resp.isSuccessful) {
                    _uiState.update { it.copy(deletingEventId = null, actionSuccess = "Event deleted") }
                    // Refreshes the lists so the deleted event disappears as the server reports
                    // it.
                    loadEvents()
                } else {
                    _uiState.update { it.copy(deletingEventId = null, actionError = "Failed to delete event") }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(deletingEventId = null, actionError = e.message ?: "Delete failed") }
            }
        }
    }

    /**
     * Fetches the list and the dashboard one after the other. A new call cancels the one still
     * running, so the last call sets the state.
     */
    private fun loadEvents() {
        // Cancelling the previous job means only the newest request can write the loaded lists, so
        // a late reply from an earlier scope cannot overwrite a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                // The scope is read from state at request time. The dashboard call waits for the
                // list call, so the load takes the sum of both round trips.
                val listResponse = eventsApi.getClubEvents(slug, _uiState.value.scope.apiValue)
                val dashboardResponse = clubsApi.getClubDashboard(slug)
                val listData = listResponse.body()?.data
                val clubDashboard = dashboardResponse.body()?.data
                // Success depends only on the list response. A failed dashboard call or one
                // without data still shows the events, with isManager set to false.
                if (listResponse.isSuccessful && listData != null) {
                    // Comparing with true turns a null dashboard or null flag into false.
                    val isManager = clubDashboard?.isManager == true
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isManager = isManager,
                            upcomingEvents = listData.upcomingEvents,
                            pastEvents = listData.pastEvents
                        )
                    }
                } else {
                    // Reached when the list call returns an error status or a body with no data;
                    // the lists shown before are kept.
                    _uiState.update {
                        it.copy(isLoading = false, error = "Failed to load events")
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation, whether from a newer load or from viewModelScope being cleared, is
                // rethrown so it is neither shown as an error nor allowed to reset isLoading.
                throw e
            } catch (e: Exception) {
                _uiState.update {
                    // Other exceptions end the loading state with their message, or a fixed
                    // fallback when the message is null.
                    it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred")
                }
            }
        }
    }
}
