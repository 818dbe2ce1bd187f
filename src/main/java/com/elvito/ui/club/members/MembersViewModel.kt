/*
 * Loads a club's members for the navigation "slug" argument and publishes them as a read-only
 * StateFlow of MembersUiState. The promote, demote, deactivate and reactivate functions all go
 * through one action routine. After a successful action, that routine triggers a full reload
 * rather than patching the lists locally. Load failures go to error and action failures go to
 * actionError, so the screen can report them separately.
 */
package com.elvito.ui.club.members

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.apiErrorMessage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MembersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the "slug" argument is absent, so the
     * ViewModel cannot be created without it.
     */
    val slug: String = checkNotNull(savedStateHandle.get<String>("slug"))

    /**
     * isLoading starts true in MembersUiState, so collectors see a loading state before the load
     * started from init has run.
     */
    private val _uiState = MutableStateFlow(MembersUiState())
    val uiState: StateFlow<MembersUiState> = _uiState.asStateFlow()

    init { loadMembers() }

    fun refresh() = loadMembers()

    fun promoteMember(membershipId: String) = performAction("promote", membershipId)
    fun demoteMember(membershipId: String) = performAction("demote", membershipId)
    fun deactivateMember(membershipId: String) = performAction("deactivate", membershipId)
    fun reactivateMember(membershipId: String) = performAction("reactivate", membershipId)
    /**
     * Only actionError is cleared; a load error stays until the next load.
     */
    fun dismissActionError() = _uiState.update { it.copy(actionError = null) }

    /**
     * The action string selects the ClubsApi call. An unknown string throws
     * IllegalArgumentException, which the catch below turns into actionError. actionInProgress
     * holds the membershipId so one member can be marked, and a second concurrent action
     * overwrites it.
     */
    private fun performAction(action: String, membershipId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = membershipId, actionError = null) }
            try {
                val response = when (action) {
                    "promote" -> clubsApi.promoteMember(slug, membershipId)
                    "demote" -> clubsApi.demoteMember(slug, membershipId)
                    "deactivate" -> clubsApi.deactivateMember(slug, membershipId)
                    "reactivate" -> clubsApi.reactivateMember(slug, membershipId)
                    else -> throw IllegalArgumentException("Unknown action: $action")
                }

                // loadMembers launches its own coroutine, so the lists refresh afterwards with
                // isLoading set to true again.
                if (response.isSuccessful) {
                    _uiState.update { it.copy(actionInProgress = null) }
                    loadMembers() // Reload to get updated state
                } else {
                    // The fallback text includes the action, e.g. "demote" gives "Failed to demote
                    // member".
                    _uiState.update {
                        it.copy(
                            actionInProgress = null,
                            actionError = apiErrorMessage(response, "Failed to $action member")
                        )
                    }
                }
            } catch (e: Exception) {
                // Thrown failures show their message, or "Action failed" if there is none.
                _uiState.update {
                    it.copy(
                        actionInProgress = null,
                        actionError = e.message ?: "Action failed"
                    )
                }
            }
        }
    }

    private fun loadMembers() {
        viewModelScope.launch {
            // The old member lists stay in place during the reload and are replaced only on
            // success.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = clubsApi.getMembers(slug)
                val body = response.body()
                val data = body?.data
                // A successful response with null data falls through to the error branch.
                if (response.isSuccessful && data != null) {
                    // A missing club leaves clubName empty.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            clubName = data.club?.name ?: "",
                            activeMembers = data.members,
                            inactiveMembers = data.inactiveMembers,
                            isManager = data.isManager
                        )
                    }
                } else {
                    // An error message in the parsed body is preferred over apiErrorMessage's
                    // text.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = body?.error?.message
                                ?: apiErrorMessage(response, "Failed to load members")
                        )
                    }
                }
            } catch (e: Exception) {
                // isLoading is cleared here too, so a thrown failure never leaves the screen stuck
                // loading.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = e.message ?: "An unexpected error occurred"
                    )
                }
            }
        }
    }
}
