/*
 * Loads the managers of the club named by the "slug" saved-state entry and publishes them, with
 * edit permission and error text, through one StateFlow of MembersUiState. Loading starts in init,
 * and every update goes through copy on the current state, so fields a step does not touch keep
 * their earlier values. performAction calls one of four ClubApi endpoints for a user and then
 * calls load again on success. Action failures go to a separate actionError field, so they never
 * overwrite the list-loading error.
 */
package app.club.members

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.api.ClubApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the member management screen.
 */
class MembersViewModel(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubApi
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the saved state has no "slug" entry, so the
     * ViewModel cannot be built without one.
     */
    private val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _state = MutableStateFlow(
        MembersUiState("", emptyList(), emptyList(), false, true, null, null, null)
    )
    val state: StateFlow<MembersUiState> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Only the old error is cleared here; isLoading is not set back to true, so a reload
            // after an action leaves it unchanged.
            _state.update { it.copy(error = null) }

            try {
                val managersResult = clubsApi.getManagers(slug)
                // On an unsuccessful response the current manager lists are kept, and only the
                // error and loading flag change.
                if (!managersResult.response.isSuccessful()) {
                    _state.update { it.copy(
                        isLoading = false,
                        error = ResponseErrors.errorMessage(managersResult, "Failed to load members")
                    ) }
                    return@launch
                }

                val body = managersResult.response.body
                // A null body gives two empty lists and canEdit false.
                _state.update {
                    it.copy(
                        isLoading = false,
                        managers = body?.activeManagers ?: emptyList(),
                        deactivatedManagers = body?.deactivatedManagers ?: emptyList(),
                        canEdit = body?.canEdit ?: false
                    )
                }
            } catch (e: Exception) {
                _state.update { it.copy(error = e.message, isLoading = false) }
            }
        }
    }

    /**
     * Perform a member action (promote/demote/deactivate/reactivate).
     */
    fun performAction(action: String, userId: String) {
        viewModelScope.launch {
            // The target userId is recorded here and cleared on every outcome below.
            _state.update { it.copy(actionInProgress = userId, actionError = null) }

            try {
                // An unrecognised action throws, and the catch below turns it into actionError
                // "Unknown action: x".
                val result = when (action) {
                    "promote" -> clubsApi.promoteManager(slug, userId)
                    "demote" -> clubsApi.demoteManager(slug, userId)
                    "deactivate" -> clubsApi.deactivateManager(slug, userId)
                    "reactivate" -> clubsApi.reactivateManager(slug, userId)
                    else -> throw IllegalArgumentException("Unknown action: $action")
                }

                if (result.response.isSuccessful()) {
                    _state.update { it.copy(actionInProgress = null) }
                    // load starts its own coroutine, so actionInProgress is already null before
                    // the refreshed lists arrive.
                    load() // Reload after action
                } else {
                    _state.update { it.copy(
                        actionInProgress = null,
                        actionError = ResponseErrors.errorMessage(result, "Failed to $action member")
                    ) }
                }
            } catch (e: Exception) {
                _state.update { it.copy(
                    actionInProgress = null,
                    actionError = e.message ?: "Action failed"
                ) }
            }
        }
    }
}
