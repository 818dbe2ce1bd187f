/*
 * Holds the state of an event registration form for the event whose slug comes from saved state.
 * On creation it either loads that event through the repository or records an "Invalid event"
 * error when the slug is blank. Each field updater replaces one field of the immutable state
 * through `update`. `submit` checks the required fields and then hands a snapshot of the state to
 * EventRegistrationSubmitter, which writes its progress and result back into `_uiState`.
 * `clearError` removes whatever error message is being shown.
 */
package com.elvito.ui.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.EventRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EventRegisterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val eventRepository: EventRepository
) : ViewModel() {
    /**
     * A missing "slug" argument becomes an empty string, which the init block treats as an invalid
     * event.
     */
    val slug: String = savedStateHandle["slug"] ?: ""
    
    /**
     * Left public so EventRegistrationSubmitter can write submitting and result state into it,
     * while screens read the read-only uiState.
     */
    val _uiState = MutableStateFlow(EventRegisterUiState(eventSlug = slug))
    val uiState: StateFlow<EventRegisterUiState> = _uiState.asStateFlow()
    
    init {
        // `isNotBlank` also rejects slugs that are only whitespace, such as "  ", so no load is
        // attempted for them.
        if (slug.isNotBlank()) {
            loadExistingEvent()
        } else {
            _uiState.update { 
                it.copy(
                    isLoadingEvent = false,
                    error = "Invalid event"
                )
            }
        }
    }
    
    private fun loadExistingEvent() {
        viewModelScope.launch {
            // The loading flag is set inside the coroutine and cleared on both outcomes, so it
            // never stays on after the request ends.
            _uiState.update { it.copy(isLoadingEvent = true) }

            eventRepository.getEvent(slug = slug).onSuccess { event ->
                _uiState.update { it.copy(isLoadingEvent = false, event = event) }
            }.onFailure { error ->
                _uiState.update {
                    it.copy(
                        isLoadingEvent = false,
                        error = error.message ?: "Failed to load event details"
                    )
                }
            }
        }
    }

    /**
     * Method-reference functions for EventRegisterViewModel form field updates.
     */
    fun updateFirstName(v: String) = _uiState.update { it.copy(firstName = v) }
    fun updateLastName(v: String) = _uiState.update { it.copy(lastName = v) }
    fun updateEmail(v: String) = _uiState.update { it.copy(email = v) }
    fun updatePhone(v: String) = _uiState.update { it.copy(phone = v) }
    fun updateClubName(v: String) = _uiState.update { it.copy(clubName = v) }
    fun updateClassification(v: String) = _uiState.update { it.copy(classification = v) }
    fun updateEmergencyContact(v: String) = _uiState.update { it.copy(emergencyContact = v) }
    fun updateDietaryRestrictions(v: String) = _uiState.update { it.copy(dietaryRestrictions = v) }
    fun updateNotes(v: String) = _uiState.update { it.copy(notes = v) }

    /**
     * First name, last name and email must be filled in; otherwise nothing is sent and the error is
     * set instead.
     */
    fun submit() {
        // The state is read once, and the submitter sends this copy, so edits typed after submit
        // is called are not included in the request.
        val current = _uiState.value
        if (current.firstName.isBlank() || current.lastName.isBlank() || current.email.isBlank()) {
            _uiState.update {
                it.copy(error = "Please fill in first name, last name and email")
            }
            return
        }
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared.
        viewModelScope.launch { EventRegistrationSubmitter(this@EventRegisterViewModel, current).submit() }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    companion object {
        val levels = listOf("", "BC1", "BC2", "BC3", "BC4", "Open")
    }
}
