/*
 * Backs a coach directory screen with one state flow holding filters, results, loading, error and
 * contact progress; every method changes it through copy updates. Construction runs a first
 * search. Filter setters only store text, so the list refreshes only when search is called.
 * Contact and search failures share one error field, which clearError resets.
 */
package com.elvito.ui.coach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.ContactCoachRequest
import com.elvito.data.repository.CoachRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CoachDirectoryViewModel @Inject constructor(
    private val coachRepository: CoachRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(CoachDirectoryUiState())
    val uiState: StateFlow<CoachDirectoryUiState> = _uiState.asStateFlow()

    init {
        search()
    }

    fun updateProvinceFilter(value: String) {
        _uiState.update { it.copy(provinceFilter = value) }
    }

    fun updateRoleFilter(value: String) {
        _uiState.update { it.copy(roleFilter = value) }
    }

    /**
     * Each call launches its own coroutine, so overlapping searches all run and the last one to
     * finish sets coaches.
     */
    fun search() {
        viewModelScope.launch {
            // Filters are read from this snapshot, taken before isLoading is set.
            val state = _uiState.value
            _uiState.update { it.copy(isLoading = true, error = null) }
            // A blank filter becomes null, so "" or "  " sends no filter. On failure the previous
            // coaches list stays and only error changes.
            coachRepository.getDirectory(
                role = state.roleFilter.ifBlank { null },
                province = state.provinceFilter.ifBlank { null }
            )
                .onSuccess { coaches ->
                    _uiState.update { it.copy(isLoading = false, coaches = coaches) }
                }
                .onFailure { e ->
                    _uiState.update { it.copy(isLoading = false, error = e.message) }
                }
        }
    }

    fun contactCoach(coachUserId: String, name: String, email: String, message: String) {
        viewModelScope.launch {
            // contactingCoachId marks the coach whose request is in flight, and an earlier success
            // is reset.
            _uiState.update { it.copy(contactingCoachId = coachUserId, contactSuccess = false) }
            coachRepository.contactCoach(
                coachId = coachUserId,
                request = ContactCoachRequest(
                    name = name,
                    email = email,
                    message = message
                )
            ).onSuccess {
                // Both outcomes clear contactingCoachId; contactSuccess stays true until
                // clearContactSuccess.
                _uiState.update { it.copy(contactingCoachId = null, contactSuccess = true) }
            }.onFailure { e ->
                _uiState.update { it.copy(contactingCoachId = null, error = e.message) }
            }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    fun clearContactSuccess() {
        _uiState.update { it.copy(contactSuccess = false) }
    }
}
