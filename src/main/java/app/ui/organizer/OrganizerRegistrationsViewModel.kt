/*
 * Loads the name and the registrations of one event and exposes them to the UI as a read-only
 * state flow. The event id comes from the saved state; init either starts the load or, for a blank
 * id, sets an error message straight away. loadData fetches the event, then its registrations, and
 * writes a single state update whether the registrations call succeeds or fails.
 */
package app.ui.organizer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvito.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auth2.OrganizerApiClient

internal class OrganizerRegistrationsViewModel(
    private val organizerRepository: OrganizerApiClient,
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {

    /**
     * A missing "eventId" entry becomes an empty string, which init treats as an invalid id.
     */
    private val eventId: String = savedStateHandle["eventId"] ?: ""

    private val _state = MutableStateFlow(
        OrganizerRegistrationsUiState(true, null, "", emptyList(), false, null, "", "", "")
    )
    val state: StateFlow<OrganizerRegistrationsUiState> = _state.asStateFlow()

    init {
        if (eventId.isNotBlank()) {
            loadData()
        } else {
            _state.update { it.copy(isLoading = false, error = getApplication<Application>().getString(R.string.invalid_event_id)) }
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            // getOrNull discards a failed event lookup, so only a failed registrations call sets
            // an error.
            val eventResult = organizerRepository.getEvent(eventId).getOrNull()
            // Without a fetched event, the name falls back to the literal "Event".
            val eventName = eventResult?.name ?: "Event"
            val result = organizerRepository.getRegistrations(eventId)
            if (result.isSuccess) {
                _state.update {
                    it.copy(
                        isLoading = false,
                        eventName = eventName,
                        registrations = result.getOrNull() ?: emptyList()
                    )
                }
            } else {
                // On failure the registrations list is not touched, so it keeps whatever the state
                // held before.
                _state.update {
                    it.copy(
                        isLoading = false,
                        error = result.exceptionOrNull()?.message,
                        eventName = eventName
                    )
                }
            }
        }
    }
}
