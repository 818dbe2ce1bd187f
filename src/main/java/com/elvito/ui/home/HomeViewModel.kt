/*
 * Holds the home dashboard state and loads it through AuthRepository as soon as the view model is
 * created. Each load sets isLoading and clears any error. It then either copies the dashboard data
 * in, or keeps the old lists and stores an error message. Screens observe the read-only uiState.
 */
package com.elvito.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Starts empty and not loading, so observers have a value before the first request finishes.
     */
    private val mutableUiState = MutableStateFlow(
        HomeUiState(
            managedClubs = emptyList(),
            memberClubs = emptyList(),
            pendingClubs = emptyList(),
            localClubs = emptyList(),
            localProvince = null,
            hasPlayerProfile = false,
            hasCoachProfile = false,
            hasOrganizerProfile = false,
            isLoading = false,
            errorMessage = null,
        ),
    )
    val uiState: StateFlow<HomeUiState> = mutableUiState.asStateFlow()

    init {
        loadDashboard()
    }

    fun loadDashboard() {
        viewModelScope.launch {
            // The error is cleared before the request, so a success leaves errorMessage null
            // without resetting it in the copy below.
            mutableUiState.update { it.copy(isLoading = true, errorMessage = null) }
            authRepository.getDashboard().onSuccess { data ->
                mutableUiState.update {
                    it.copy(
                        managedClubs = data.managedClubs,
                        memberClubs = data.memberClubs,
                        pendingClubs = data.pendingClubs,
                        localClubs = data.localClubs,
                        localProvince = data.localProvince,
                        hasPlayerProfile = data.hasPlayerProfile,
                        hasCoachProfile = data.hasCoachProfile,
                        hasOrganizerProfile = data.hasOrganizerProfile,
                        isLoading = false,
                    )
                }
            }.onFailure { throwable ->
                mutableUiState.update {
                    // A throwable without a message falls back to a fixed text, so a failure
                    // always leaves a non-null errorMessage.
                    it.copy(
                        isLoading = false,
                        errorMessage = throwable.message ?: "Failed to load dashboard.",
                    )
                }
            }
        }
    }

    /**
     * Ends the session on the server and clears the stored tokens; navigation is left to the
     * caller.
     */
    fun logout() {
        // Runs in viewModelScope, so the call is cancelled if the view model is cleared first.
        viewModelScope.launch {
            authRepository.logout()
        }
    }
}
