/*
 * Keeps one club's event screen state in a single StateFlow, and reloads the event lists and
 * manager flag on construction and on each scope change. The other public methods rewrite only
 * parts of that state: the date filter, the scope tab and the inline form. CreateEventJob and
 * UpdateEventJob write the same internal state and call loadDashboard after a successful save.
 */
package app.club.events

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.remote.api.ClubApi
import app.remote.api.EventApi
import com.elvito.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for Club Events.
 * Loads events + manager status, handles the inline create/edit form,
 * tab switching, and date range filtering.
 */
class ClubEventViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubApi,
    internal val eventsApi: EventApi
) : AndroidViewModel(application) {

    /**
     * checkNotNull throws IllegalStateException at construction when the saved state has no "slug"
     * entry.
     */
    internal val slug: String = checkNotNull(savedStateHandle["slug"])

    /**
     * Internal so the create and update jobs can write it; the UI gets only the read-only uiState.
     */
    internal val _uiState = MutableStateFlow(ClubEventsUiState2())
    val uiState = _uiState.asStateFlow()

    /**
     * The latest load, kept so the next call can cancel it.
     */
    private var loadJob: Job? = null

    init {
        loadDashboard()
    }

    // ── Reset date range filter ──────────────────────────────────────────────

    fun resetState() {
        _uiState.update {
            it.copy(
                filterStart = null,
                filterEnd = null
            )
        }
    }

    // ── Fetch (events + manager status — two sequential API calls) ──────────

    fun loadDashboard() {
        // Cancels a load still in flight, so a quick tab switch does not leave two loads writing
        // results.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The scope is read when the coroutine starts, which is why setTab stores the new
            // scope before calling this.
            val currentScope = _uiState.value.scope
            _uiState.update { it.copy(isLoading = true, error = null) }

            try {
                // Club/camp-specific events, then manager check
                val eventsResp = eventsApi.getClubEvents(slug, scope = currentScope.apiValue)
                // Sent only after the events call returns. Its status is not checked, so a failed
                // response just leaves isManager false.
                val dashboardResp = clubsApi.getClubDashboard(slug)

                val body = eventsResp.body()
                val dashBody = dashboardResp.body()

                // Needs both a successful events status and non-null data; a failed dashboard
                // response never sends the code to the error branch.
                if (eventsResp.isSuccessful && body?.data != null) {
                    // Manager state from club dashboard
                    val isManager = dashBody?.data?.isManager == true

                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            upcomingEvents = body.data.upcomingEvents,
                            pastEvents = body.data.pastEvents,
                            isManager = isManager
                        )
                    }
                } else {
                    // Only isLoading and error change, so previously loaded lists stay in place.
                    _uiState.update {
                        it.copy(
                            isLoading  = false,
                            error      = getApplication<Application>().getString(R.string.clubevt_err_load)
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation ends quietly instead of showing as an error.
                // CancellationException is an Exception, so this catch must come first.
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred") }
            }
        }
    }

    // ── Set date range ──────────────────────────────────────────────────────
    fun setFilterRange(start: String?, end: String?) {
        _uiState.update {
            it.copy(
                filterStart = start,
                filterEnd   = end
            )
        }
    }

    // ── Switch scope tab ────────────────────────────────────────────────────

    fun setTab(newScope: EventScope) {
        if (_uiState.value.scope == newScope) return
        _uiState.update {
            it.copy(
                scope = newScope
            )
        }
        loadDashboard()
    }

    // ── Toggle create form expanded (resets all fields) ─────────────────────
    fun toggleExpanded() {
        // Clears every form field on both opening and closing, so a form opened this way starts
        // from the defaults.
        _uiState.update {
            it.copy(
                showCreateForm = !it.showCreateForm,
                formEventId    = null,
                formEventName  = "",
                formEventType  = "practice",
                formEventLocation = "",
                formEventStartDate = "",
                formEventStartTime = "09:00",
                formEventEndDate   = "",
                formEventEndTime   = "17:00",
                formEventDescription = "",
                formEventMaxAttendees = ""
            )
        }
    }

}
