/*
 * Holds the screen state for listing, adding and deleting the days of one organizer event,
 * published as one StateFlow that every action rewrites through copy. The event id comes from
 * saved navigation arguments and goes into each repository call. Form fields set by the update
 * methods feed addDay, and each Result outcome clears its progress flag and then either merges the
 * change into the day list or sets error.
 */
package com.elvito.ui.organizer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.CreateEventDayRequest
import com.elvito.data.repository.OrganizerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrganizerEventDaysViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val organizerRepository: OrganizerRepository
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, which init treats as invalid.
     */
    private val eventId: String = savedStateHandle.get<String>("eventId") ?: ""

    private val _uiState = MutableStateFlow(OrganizerEventDaysUiState())
    val uiState: StateFlow<OrganizerEventDaysUiState> = _uiState.asStateFlow()

    init {
        // With a blank id no repository call is made, and isLoading is switched off so the screen
        // shows the error.
        if (eventId.isNotBlank()) loadData()
        else _uiState.update { it.copy(isLoading = false, error = "Invalid event") }
    }

    private fun loadData() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            val eventResult = organizerRepository.getEvent(eventId)
            // A failed event lookup does not stop the load: the name falls back to "Event" and the
            // days are still requested.
            val eventName = eventResult.getOrNull()?.name ?: "Event"
            val daysResult = organizerRepository.getEventDays(eventId)
            // Both outcomes end loading and keep the resolved name, so a days failure still shows
            // the event title.
            daysResult.onSuccess { days ->
                _uiState.update { it.copy(isLoading = false, eventName = eventName, days = days) }
            }.onFailure { e ->
                _uiState.update { it.copy(isLoading = false, error = e.message, eventName = eventName) }
            }
        }
    }

    fun updateNewDayDate(value: String) {
        _uiState.update { it.copy(newDayDate = value) }
    }

    fun updateNewDayName(value: String) {
        _uiState.update { it.copy(newDayName = value) }
    }

    fun updateNewDayDescription(value: String) {
        _uiState.update { it.copy(newDayDescription = value) }
    }

    fun addDay() {
        // The state is read once, so the request uses the form values from the moment addDay is
        // called.
        val s = _uiState.value
        // Validation runs before any coroutine starts, so a blank date only sets an error and
        // isAdding is never raised.
        if (s.newDayDate.isBlank()) {
            _uiState.update { it.copy(error = "Date is required") }
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isAdding = true, error = null) }
            // A blank name or description is sent as null rather than as an empty value.
            val result = organizerRepository.addEventDay(
                eventId,
                CreateEventDayRequest(
                    date = s.newDayDate,
                    dayName = s.newDayName.takeIf { it.isNotBlank() },
                    description = s.newDayDescription.takeIf { it.isNotBlank() }
                )
            )
            result.onSuccess { newDay ->
                _uiState.update {
                    // The new day is appended and the list is re-sorted by date, so a day earlier
                    // than the existing ones lands first. The form is then emptied.
                    it.copy(
                        isAdding = false,
                        days = (it.days + newDay).sortedBy { d -> d.date },
                        newDayDate = "",
                        newDayName = "",
                        newDayDescription = ""
                    )
                }
            }.onFailure { e ->
                _uiState.update { it.copy(isAdding = false, error = e.message) }
            }
        }
    }

    fun deleteDay(dayId: String) {
        viewModelScope.launch {
            // deletingDayId marks the row in progress and is reset on both success and failure.
            _uiState.update { it.copy(deletingDayId = dayId, error = null) }
            val result = organizerRepository.deleteEventDay(eventId, dayId)
            result.onSuccess {
                _uiState.update {
                    // Only the matching id is removed locally, with no reload from the repository.
                    it.copy(
                        deletingDayId = null,
                        days = it.days.filter { d -> d.id != dayId }
                    )
                }
            }.onFailure { e ->
                _uiState.update { it.copy(deletingDayId = null, error = e.message) }
            }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
