/*
 * Keeps the player's registration list and the cancel flow in one immutable state snapshot,
 * exposed read-only through uiState. Loading starts on construction. A cancel first stores a
 * confirmation id, then calls the repository, then reloads the list on success. Every change goes
 * through update on the single MutableStateFlow, so overlapping coroutines each apply their copy
 * atomically.
 */
package com.elvito.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.PlayerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerRegistrationsViewModel @Inject constructor(
    private val playerRepository: PlayerRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PlayerRegistrationsUiState())
    val uiState: StateFlow<PlayerRegistrationsUiState> = _uiState.asStateFlow()

    init {
        loadRegistrations()
    }

    fun loadRegistrations() {
        viewModelScope.launch {
            // The old error is cleared at the start of each load, so a failure from a previous
            // attempt does not stay visible during a retry.
            _uiState.update { it.copy(isLoading = true, error = null) }

            playerRepository.getMyRegistrations().fold(
                onSuccess = { registrations ->
                    _uiState.update {
                        it.copy(isLoading = false, registrations = registrations)
                    }
                },
                onFailure = { error ->
                    _uiState.update {
                        // Previously loaded registrations are kept on failure, and only the
                        // exception message is stored.
                        it.copy(isLoading = false, error = error.message)
                    }
                },
            )
        }
    }

    fun showCancelConfirmation(registrationId: String) {
        _uiState.update { it.copy(showCancelConfirmId = registrationId) }
    }

    fun dismissCancelConfirmation() {
        _uiState.update { it.copy(showCancelConfirmId = null) }
    }

    fun cancelRegistration(registrationId: String) {
        viewModelScope.launch {
            _uiState.update {
                // This closes the confirmation as the cancel starts, while cancellingId marks
                // which row is in progress.
                it.copy(cancellingId = registrationId, showCancelConfirmId = null)
            }

            // On success the list is fetched again instead of being edited locally.
            playerRepository.cancelRegistration(registrationId).fold(
                onSuccess = {
                    _uiState.update { it.copy(cancellingId = null) }
                    loadRegistrations()
                },
                onFailure = { error ->
                    _uiState.update {
                        it.copy(cancellingId = null, error = error.message)
                    }
                },
            )
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
