/*
 * Exposes the coach dashboard as a read-only state flow that starts in a loading state and is then
 * filled from a single repository load, with either the profile and requests or the failure
 * message.
 */
package com.elvito.ui.coach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.CoachRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CoachDashboardViewModel @Inject constructor(
    private val coachRepository: CoachRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(CoachDashboardUiState(isLoading = true, error = null, profile = null, requests = emptyList()))
    val uiState: StateFlow<CoachDashboardUiState> = _uiState.asStateFlow()

    /**
     * The dashboard loads once, when the ViewModel is created, and the load is cancelled with
     * viewModelScope.
     */
    init {
        viewModelScope.launch {
            // Sets loading and clears any error before the request; on the first run this matches
            // the initial state.
            _uiState.update { it.copy(isLoading = true, error = null) }
            // On failure, profile and requests keep their earlier values, which are null and empty
            // on the first load; on success, the error stays as cleared above.
            coachRepository.getDashboard()
                .onSuccess { dashboard ->
                    _uiState.update {
                        it.copy(isLoading = false, profile = dashboard.profile, requests = dashboard.requests)
                    }
                }
                .onFailure { e ->
                    _uiState.update { it.copy(isLoading = false, error = e.message) }
                }
        }
    }
}
