/*
 * Drives a screen that creates the first manager account for a club identified by the navigation
 * argument "slug". Creating the ViewModel loads the club's name and whether it already has a
 * manager, and retry repeats that load. The update functions edit form fields, and submit
 * validates them and posts them to the bootstrap endpoint. When the response carries a full
 * session, the tokens are persisted and success is set. All screen data lives in one immutable
 * state object, which is replaced through copy and exposed read-only.
 */
package com.elvito.ui.clubs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.BootstrapManagerRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ClubBootstrapManagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi,
    private val tokenDataStore: TokenDataStore
) : ViewModel() {

    /**
     * The value must be present in the saved state, because checkNotNull throws
     * IllegalStateException during construction when the "slug" argument is missing.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    /**
     * Every change goes through update with copy, so concurrent coroutines change only their own
     * fields without overwriting the rest.
     */
    private val _uiState = MutableStateFlow(ClubBootstrapManagerUiState())
    val uiState: StateFlow<ClubBootstrapManagerUiState> = _uiState.asStateFlow()

    init {
        loadClub()
    }

    fun updateName(value: String) {
        // Each edit clears any error, so a stale validation or server message disappears as soon
        // as the user types.
        _uiState.update { it.copy(name = value, error = null) }
    }

    fun updateEmail(value: String) {
        _uiState.update { it.copy(email = value, error = null) }
    }

    fun updatePassword(value: String) {
        _uiState.update { it.copy(password = value, error = null) }
    }

    fun updateBootstrapSecret(value: String) {
        _uiState.update { it.copy(bootstrapSecret = value, error = null) }
    }

    fun retry() {
        loadClub()
    }

    fun submit() {
        val state = _uiState.value
        // A second tap is ignored while a request is already marked in flight.
        if (state.isSubmitting) return
        // Blank fields are checked before length, and the password is not trimmed. For example, a
        // password of five spaces fails this blank check, while "abc12" passes it and then fails
        // the length check, since 5 < 6.
        if (state.name.isBlank() || state.email.isBlank() || state.password.isBlank() || state.bootstrapSecret.isBlank()) {
            _uiState.update { it.copy(error = "Name, email, password, and bootstrap secret are required") }
            return
        }
        if (state.password.length < 6) {
            _uiState.update { it.copy(error = "Password must be at least 6 characters") }
            return
        }

        // The request uses the state captured above, so edits made after the tap are not sent.
        viewModelScope.launch {
            _uiState.update { it.copy(isSubmitting = true, error = null) }
            try {
                val response = clubsApi.bootstrapManager(
                    slug,
                    BootstrapManagerRequest(
                        name = state.name.trim(),
                        email = state.email.trim(),
                        password = state.password,
                        bootstrapSecret = state.bootstrapSecret
                    )
                )
                val body = response.body()
                // Success needs both a 2xx status and non-null data, so a 2xx response with no
                // data falls through to the error branch.
                if (response.isSuccessful && body?.data != null) {
                    val result = body.data
                    val accessToken = result.accessToken
                    val refreshToken = result.refreshToken
                    val userId = result.user?.id
                    // Tokens are only stored when the response carries a complete session
                    if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank() && !userId.isNullOrBlank()) {
                        tokenDataStore.saveTokens(accessToken, refreshToken, userId)
                    }
                    // Success is reported even when the tokens were incomplete and nothing was
                    // saved.
                    _uiState.update { it.copy(isSubmitting = false, success = true) }
                } else {
                    _uiState.update {
                        it.copy(
                            isSubmitting = false,
                            error = body?.error?.message ?: apiErrorMessage(response, "Failed to set up manager account")
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isSubmitting = false, error = e.message ?: "Failed to set up manager account") }
            }
        }
    }

    private fun loadClub() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = clubsApi.getClub(slug)
                val club = response.body()?.data
                // A club whose hasManager is null is treated as having no manager.
                if (response.isSuccessful && club != null) {
                    _uiState.update {
                        it.copy(
                            clubName = club.name.orEmpty(),
                            hasManager = club.hasManager == true,
                            isLoading = false
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = response.body()?.error?.message ?: apiErrorMessage(response, "Failed to load club")
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load club") }
            }
        }
    }
}
