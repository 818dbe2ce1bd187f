/*
 * Loads one club's dashboard for the slug in the navigation arguments and publishes it as a
 * StateFlow of ClubDashboardUiState. Loading runs in init and again on refresh. Approve and reject
 * share performManagerAction, which marks the membership as in progress, calls the matching API
 * and, on success, reloads the dashboard. Load failures land in error, which replaces the screen
 * content, while action failures land in actionError, which the screen shows once and clears
 * through dismissActionError. Every change goes through MutableStateFlow.update, so it copies the
 * latest state.
 */
package com.elvito.ui.club.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.apiErrorMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class ClubDashboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException at construction if the saved state has no "slug"
     * entry.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _uiState = MutableStateFlow(ClubDashboardUiState())
    val uiState: StateFlow<ClubDashboardUiState> = _uiState.asStateFlow()

    init {
        loadDashboard()
    }

    fun refresh() = loadDashboard()

    fun approveMember(membershipId: String) = performManagerAction("approve", membershipId)

    fun rejectMember(membershipId: String) = performManagerAction("reject", membershipId)

    fun dismissActionError() {
        _uiState.update { it.copy(actionError = null) }
    }

    private fun loadDashboard() {
        viewModelScope.launch {
            // The old dashboard is kept and only isLoading and error change. Clearing error lets a
            // retry show the loader instead of the error card.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = clubsApi.getClubDashboard(slug)
                // Success needs both a 2xx status and non-null data. A 200 response whose data is
                // null takes the error path.
                if (response.isSuccessful && response.body()?.data != null) {
                    _uiState.update {
                        it.copy(isLoading = false, dashboard = response.body()!!.data)
                    }
                } else {
                    // Prefers the error message inside the body, then whatever apiErrorMessage
                    // derives, with "Failed to load dashboard" as its default.
                    val msg = response.body()?.error?.message
                        ?: response.apiErrorMessage("Failed to load dashboard")
                    _uiState.update { it.copy(isLoading = false, error = msg) }
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred")
                }
            }
        }
    }

    private fun performManagerAction(action: String, membershipId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = membershipId, actionError = null) }
            try {
                // Typed Response<*> so either call fits, since only isSuccessful is read
                // afterwards.
                val response: Response<*> = when (action) {
                    "approve" -> clubsApi.approveMember(slug, membershipId)
                    "reject" -> clubsApi.rejectMember(slug, membershipId)
                    else -> throw IllegalArgumentException("Unknown action: $action")
                }
                if (response.isSuccessful) {
                    // Reload dashboard to reflect the change.
                    _uiState.update { it.copy(actionInProgress = null) }
                    // loadDashboard launches its own coroutine, so this returns at once. The
                    // reload then sets isLoading, and the screen shows the loader until it ends.
                    loadDashboard()
                } else {
                    _uiState.update {
                        it.copy(
                            actionInProgress = null,
                            actionError = "Failed to $action member",
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionInProgress = null,
                        actionError = e.message ?: "Action failed",
                    )
                }
            }
        }
    }
}
