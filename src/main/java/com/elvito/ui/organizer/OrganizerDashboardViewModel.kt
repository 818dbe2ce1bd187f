/*
 * Holds the organizer dashboard state and refreshes it from the organizer repository. Construction
 * starts the first load. Each load clears the error, sets loading, then fills in events and totals
 * or stores the failure message. A successful delete reloads the whole dashboard, while a failed
 * delete only sets the error and leaves the loading flag unchanged.
 */
package com.elvito.ui.organizer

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
class OrganizerDashboardViewModel @Inject constructor(
    private val organizerRepository: OrganizerRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(OrganizerDashboardUiState())
    val uiState: StateFlow<OrganizerDashboardUiState> = _uiState.asStateFlow()

    init {
        loadDashboard()
    }

    fun loadDashboard() {
        viewModelScope.launch {
            // Clearing the error here means a retry hides the old message while the new request
            // runs.
            _uiState.update { it.copy(isLoading = true, error = null) }
            organizerRepository.getDashboard()
                .onSuccess { response ->
                    _uiState.update {
                        // The error is left as the reset above set it.
                        it.copy(
                            isLoading = false,
                            events = response.events,
                            totalRegistrations = response.totalRegistrations
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isLoading = false, error = error.message) }
                }
        }
    }

    fun deleteEvent(eventId: String) {
        viewModelScope.launch {
            organizerRepository.deleteEvent(eventId)
                .onSuccess {
                    // Refetches everything instead of removing the event locally, so the total
                    // registrations match the repository again.
                    loadDashboard()
                }
                .onFailure { error ->
                    _uiState.update { it.copy(error = error.message) }
                }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
