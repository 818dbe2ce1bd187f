/*
 * Holds the player dashboard screen state in one StateFlow and fills it from the player
 * repository. Creating the view model starts a load. Accept, reject and cancel each mark their
 * item as pending and call the repository. On success they run the same load again, so the lists
 * show the change. Every change goes through update with copy, so fields a step does not name keep
 * their prior values.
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
class PlayerDashboardViewModel @Inject constructor(
    private val playerRepository: PlayerRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(PlayerDashboardUiState())
    val uiState: StateFlow<PlayerDashboardUiState> = _uiState.asStateFlow()

    init {
        loadDashboard()
    }

    fun loadDashboard() {
        viewModelScope.launch {
            // Clearing error here hides an old message during a retry until a new failure sets
            // one.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                // The three calls run one after another in this coroutine, and no result is
                // applied until all three have returned.
                val profileResult = playerRepository.getDashboard()
                val requestsResult = playerRepository.getPracticeRequests()
                val registrationsResult = playerRepository.getMyRegistrations()

                // If the profile fails, the request lists keep their old values and error is set.
                // If only the requests fail, the profile is still shown and no error is set.
                profileResult.onSuccess { profile ->
                    val currentUserId = profile.userId
                    // Split requests into those sent by and those addressed to the current user
                    requestsResult.onSuccess { requests ->
                        _uiState.update {
                            // With userId u1, a request from u1 to u2 lands only in sentRequests,
                            // and one from u2 to u1 lands only in receivedRequests.
                            it.copy(
                                profile = profile,
                                sentRequests = requests.filter { r -> r.fromUserId == currentUserId },
                                receivedRequests = requests.filter { r -> r.toUserId == currentUserId },
                                isLoading = false
                            )
                        }
                    }.onFailure {
                        _uiState.update { st -> st.copy(profile = profile, isLoading = false) }
                    }
                }.onFailure { e ->
                    _uiState.update { it.copy(error = e.message, isLoading = false) }
                }

                // Registrations are applied whatever the profile outcome, and a failure here
                // changes nothing.
                registrationsResult.onSuccess { regs ->
                    _uiState.update { it.copy(registrations = regs) }
                }
            } catch (e: Exception) {
                // Reached when any of the three calls throws instead of returning a failed result,
                // so none of the fetched data is applied.
                _uiState.update { it.copy(error = e.message, isLoading = false) }
            }
        }
    }

    fun acceptRequest(requestId: String) {
        viewModelScope.launch {
            // actionInProgress marks the one item whose action is pending. A failure resets it to
            // null, and a success triggers a full reload.
            _uiState.update { it.copy(actionInProgress = requestId) }
            // loadDashboard starts its own coroutine, so this action does not wait for the reload
            // to finish.
            playerRepository.acceptPracticeRequest(requestId)
                .onSuccess { _uiState.update { it.copy(actionInProgress = null) }; loadDashboard() }
                .onFailure { e -> _uiState.update { it.copy(error = e.message, actionInProgress = null) } }
        }
    }

    fun rejectRequest(requestId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = requestId) }
            playerRepository.rejectPracticeRequest(requestId)
                .onSuccess { _uiState.update { it.copy(actionInProgress = null) }; loadDashboard() }
                .onFailure { e -> _uiState.update { it.copy(error = e.message, actionInProgress = null) } }
        }
    }

    fun cancelRegistration(registrationId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = registrationId) }
            // Registration ids and request ids share the one actionInProgress field.
            playerRepository.cancelRegistration(registrationId)
                .onSuccess { _uiState.update { it.copy(actionInProgress = null) }; loadDashboard() }
                .onFailure { e -> _uiState.update { it.copy(error = e.message, actionInProgress = null) } }
        }
    }

    /**
     * Only error is reset, while the loaded data and any pending action stay.
     */
    fun clearError() = _uiState.update { it.copy(error = null) }
}
