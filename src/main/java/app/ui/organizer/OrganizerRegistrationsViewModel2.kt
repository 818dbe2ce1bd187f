/*
 * Holds the registration list for one organizer event, with the event id read from the saved-state
 * key "eventId". The state starts with isLoading true and an empty list. A blank or missing id
 * switches straight to isLoading false with a localized invalid-event error, and no request is
 * made. Otherwise init calls loadRegistrations once, which runs in viewModelScope and replaces the
 * list when the repository call returns.
 */
package app.ui.organizer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth2.OrganizerApiClient
import com.elvito.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OrganizerRegistrationsViewModel2(
    private val organizerRepository: OrganizerApiClient,
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {
    /**
     * A missing key becomes the empty string, which the init block treats as an invalid event.
     */
    private val eventId: String = savedStateHandle["eventId"] ?: ""

    private val state = MutableStateFlow(
        OrganizerRegistrationsUiState(
            eventId = eventId,
            isLoading = true,
            registrations = emptyList()
        )
    )

    val uiState: StateFlow<OrganizerRegistrationsUiState> = state.asStateFlow()

    init {
        if (eventId.isBlank()) {
            state.update {
                it.copy(
                    isLoading = false,
                    error = getApplication<Application>().getString(R.string.organizer_error_invalid_event)
                )
            }
        } else {
            loadRegistrations()
        }
    }

    private fun loadRegistrations() {
        viewModelScope.launch {
            val registrations = organizerRepository.getEventRegistrations(eventId)
            state.update { it.copy(isLoading = false, registrations = registrations) }
        }
    }

    companion object {
        val STATUS_FILTERS = listOf("confirmed", "waitlist", "cancelled")
    }
}
