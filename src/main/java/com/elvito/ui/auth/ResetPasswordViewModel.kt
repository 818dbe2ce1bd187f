/*
 * Holds the reset form's state and sends the new password. Field changes are copied into uiState.
 * submit first checks a snapshot locally, then calls AuthRepository.resetPassword in
 * viewModelScope and records isLoading, message and resetSuccess, which the screen reads through
 * state.
 */
package com.elvito.ui.auth

import androidx.lifecycle.SavedStateHandle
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
class ResetPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * The token from the reset-password/{token} route; the view model cannot be built without it.
     */
    val token: String = checkNotNull(savedStateHandle["token"])

    internal val uiState = MutableStateFlow(ResetPasswordUiState())
    val state: StateFlow<ResetPasswordUiState> = uiState.asStateFlow()

    fun onPasswordChange(value: String) = uiState.update { it.copy(password = value) }
    fun onConfirmPasswordChange(value: String) = uiState.update { it.copy(confirmPassword = value) }

    /**
     * Posts the route's token with the new password. The server's answer, or the failure's
     * message, goes into message.
     */
    fun submit() {
        // The snapshot is taken once, so the request sends this password even if the fields change
        // while it runs.
        val value = uiState.value
        // Length is checked before the match. For example, "abc" confirmed as "abc" gets the
        // length message, never the mismatch message.
        if (value.password.length < 6) {
            uiState.update { it.copy(message = "Password must be at least 6 characters") }
            return
        }
        if (value.password != value.confirmPassword) {
            uiState.update { it.copy(message = "Passwords do not match") }
            return
        }
        viewModelScope.launch {
            // Clears any earlier message as loading starts, and isLoading being true disables the
            // screen's fields and button.
            uiState.update { it.copy(isLoading = true, message = null) }
            // A success value becomes the message and sets resetSuccess to true. A failure with a
            // null message falls back to "Reset failed".
            authRepository.resetPassword(token, value.password)
                .onSuccess { message ->
                    uiState.update { it.copy(isLoading = false, message = message, resetSuccess = true) }
                }
                .onFailure { e ->
                    uiState.update { it.copy(isLoading = false, message = e.message ?: "Reset failed") }
                }
        }
    }
}
