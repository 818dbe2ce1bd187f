/*
 * Holds the state of the organizer event detail screen as a Hilt view model. A MutableStateFlow is
 * exposed read-only as uiState and is filled by loading the event and its registration count
 * through OrganizerApiClient. The action coroutine classes in this package read eventId,
 * organizerRepository and _uiState directly, so those members are internal. Each update here uses
 * a compareAndSet retry loop, so a concurrent change is retried against rather than lost.
 */
package app.ui.organizer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.R
import app.auth2.OrganizerApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrganizerEventDetailViewModel2 @Inject constructor(
    internal val organizerRepository: OrganizerApiClient,
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * A missing eventId argument becomes an empty string. init treats that as blank and sets the
     * no-event-id error instead of making a request.
     */
    internal val eventId: String = savedStateHandle.get<String>("eventId") ?: ""

    /**
     * Starts in the loading state, so progress shows before the first result arrives. isPublishing
     * and isDeleting are set by the publish and delete coroutines, not by this class.
     */
    internal val _uiState = MutableStateFlow(
        OrganizerEventDetailUiState(
            isLoading = true,
            error = null,
            event = null,
            description = null,
            maxParticipants = null,
            days = emptyList(),
            registrationCount = 0,
            isPublishing = false,
            isDeleting = false,
            deleteSuccess = false,
            showDeleteConfirm = false
        )
    )
    val uiState: StateFlow<OrganizerEventDetailUiState> = _uiState.asStateFlow()

    init {
        if (!eventId.isBlank()) {
            loadEvent()
        } else {
            // No event id was passed in, so report an error instead of loading
            while (true) {
                val stateFlow = _uiState
                val current = stateFlow.value
                val message = getApplication<Application>().getString(R.string.organizer_detail_error_no_event_id)
                val updated = current.copy(
                    isLoading = false,
                    error = message
                )
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
        }
    }

    /**
     * Returns immediately; the work runs in viewModelScope, which is cancelled when the view model
     * is cleared. Clearing error first hides an earlier failure while the new request runs.
     */
    fun loadEvent() {
        viewModelScope.launch {
            while (true) {
                val stateFlow = _uiState
                val current = stateFlow.value
                val updated = current.copy(
                    isLoading = true,
                    error = null
                )
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
            organizerRepository.getEventDetails(eventId)
                .onSuccess { details ->
                    val event = OrganizerMappers.mapToEventWithDays(details.event, details.days)
                    // A failed registrations request does not fail the load: getOrNull gives null
                    // and the count falls back to 0. For example, an event with 12 registrations
                    // whose request errors shows 0.
                    val regCount = organizerRepository.getRegistrations(eventId).getOrNull()?.size ?: 0
                    while (true) {
                        val stateFlow = _uiState
                        val current = stateFlow.value
                        // error is not set here. It was cleared at the start of this call and
                        // stays null unless another writer changed it meanwhile.
                        val updated = current.copy(
                            isLoading = false,
                            event = event,
                            description = details.event.description,
                            maxParticipants = details.event.maxParticipants,
                            days = details.days,
                            registrationCount = regCount
                        )
                        if (stateFlow.compareAndSet(current, updated)) {
                            break
                        }
                    }
                }
                .onFailure { e ->
                    while (true) {
                        val stateFlow = _uiState
                        val current = stateFlow.value
                        // On failure only isLoading and error change. event, description and days
                        // keep their earlier values, so a reload that fails after a success still
                        // shows the old data alongside the message.
                        val updated = current.copy(
                            isLoading = false,
                            error = e.message
                        )
                        if (stateFlow.compareAndSet(current, updated)) {
                            break
                        }
                    }
                }
        }
    }

    /**
     * Only resets showDeleteConfirm to false; error and every other field keep their values.
     */
    fun clearMessage() {
        while (true) {
            val stateFlow = _uiState
            val current = stateFlow.value
            val updated = current.copy(
                showDeleteConfirm = false
            )
            if (stateFlow.compareAndSet(current, updated)) {
                return
            }
        }
    }
}
