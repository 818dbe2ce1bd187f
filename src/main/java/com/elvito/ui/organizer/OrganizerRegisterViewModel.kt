/*
 * Drives organizer sign-up: typed organization text is kept in one StateFlow, and register sends
 * it through the repository, folding the Result into saving, success and error flags.
 */
package com.elvito.ui.organizer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.RegisterOrganizerRequest
import com.elvito.data.repository.OrganizerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrganizerRegisterViewModel @Inject constructor(
    private val organizerRepository: OrganizerRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(OrganizerRegisterUiState())
    val uiState: StateFlow<OrganizerRegisterUiState> = _uiState.asStateFlow()

    fun updateOrganization(value: String) {
        _uiState.update { it.copy(organization = value) }
    }

    fun register() {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true, error = null) }
            // Read after the update above, so the snapshot carries the latest typed organization.
            val state = _uiState.value
            // A blank organization, such as "  ", is sent as null rather than as whitespace.
            organizerRepository.register(
                RegisterOrganizerRequest(
                    name = "",
                    organization = state.organization.ifBlank { null }
                )
            ).onSuccess {
                // No method here resets registerSuccess, so it stays true once set.
                _uiState.update { s -> s.copy(isSaving = false, registerSuccess = true) }
            }.onFailure { e ->
                _uiState.update { s -> s.copy(isSaving = false, error = e.message) }
            }
        }
    }

    /**
     * Only the error is cleared; other fields are kept.
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
