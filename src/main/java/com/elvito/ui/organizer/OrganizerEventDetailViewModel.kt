/*
 * Backs an organizer's event detail screen: it loads, publishes and deletes one event through
 * OrganizerRepository. The event id is read once from SavedStateHandle. Each action launches in
 * viewModelScope, sets a busy flag in the single state flow, calls the repository, then writes the
 * result or the failure message back. Publishing reloads the event on success.
 */
package com.elvito.ui.organizer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.OrganizerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrganizerEventDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val organizerRepository: OrganizerRepository
) : ViewModel() {

    /**
     * A missing "eventId" becomes an empty string, which init then treats as invalid.
     */
    private val eventId: String = savedStateHandle["eventId"] ?: ""

    private val _uiState = MutableStateFlow(OrganizerEventDetailUiState())
    val uiState: StateFlow<OrganizerEventDetailUiState> = _uiState.asStateFlow()

    init {
        // With a blank id no repository call is made, and the screen gets the "Invalid event"
        // error instead.
        if (eventId.isNotBlank()) {
            loadEvent()
        } else {
            _uiState.update { it.copy(isLoading = false, error = "Invalid event") }
        }
    }

    fun loadEvent() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }

            // Detail is fetched first. Registrations are fetched only after it succeeds, so a
            // failed detail call never reaches getRegistrations.
            organizerRepository.getEventDetail(eventId)
                .onSuccess { detail ->
                    val event = organizerRepository.mapEventDetail(detail)
                    // A failed registration fetch is not reported as an error. getOrNull turns it
                    // into null, and the count shows 0.
                    val registrations = organizerRepository.getRegistrations(eventId).getOrNull()
                    // For example, a list of 3 registrations gives 3, and a null list gives 0.
                    val registrationCount = registrations?.size ?: 0

                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            event = event,
                            description = detail.event.description,
                            maxParticipants = detail.event.maxParticipants,
                            days = detail.days,
                            registrationCount = registrationCount
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update {
                        // A failure whose message is null leaves error null.
                        it.copy(
                            isLoading = false,
                            error = error.message
                        )
                    }
                }
        }
    }

    fun publishEvent() {
        viewModelScope.launch {
            // Any earlier error is cleared so that only this publish attempt's outcome is shown.
            _uiState.update { it.copy(isPublishing = true, error = null) }

            organizerRepository.publishEvent(eventId)
                .onSuccess {
                    // Clear the publishing flag before reloading. loadEvent starts its own
                    // coroutine, which then sets isLoading and clears error.
                    _uiState.update { it.copy(isPublishing = false) }
                    // Reload the event after publishing
                    loadEvent()
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isPublishing = false,
                            error = error.message
                        )
                    }
                }
        }
    }

    fun showDeleteConfirmation() {
        _uiState.update { it.copy(showDeleteConfirm = true) }
    }

    fun dismissDeleteConfirmation() {
        _uiState.update { it.copy(showDeleteConfirm = false) }
    }

    fun deleteEvent() {
        viewModelScope.launch {
            // The confirmation dialog is hidden before the repository call, so it does not stay
            // open while the delete runs.
            _uiState.update { it.copy(isDeleting = true, showDeleteConfirm = false, error = null) }

            organizerRepository.deleteEvent(eventId)
                .onSuccess {
                    // deleteSuccess stays true after success and is never reset here.
                    _uiState.update { it.copy(isDeleting = false, deleteSuccess = true) }
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isDeleting = false,
                            error = error.message
                        )
                    }
                }
        }
    }

    /**
     * Lets the screen dismiss a shown error message without changing any other field.
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
