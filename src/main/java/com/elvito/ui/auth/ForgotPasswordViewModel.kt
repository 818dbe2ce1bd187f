/*
 * Holds the forgot-password form state in a MutableStateFlow and exposes it read-only as uiState
 * for the screen. Each edit replaces the email through update. submit() runs one request in
 * viewModelScope, moving the state from loading to either a message or an error. clearMessages()
 * lets the screen drop both texts once they have been shown.
 */
package com.elvito.ui.auth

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
class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Internal rather than private, so code in the same module can set the state directly.
     */
    internal val mutableUiState = MutableStateFlow(ForgotPasswordUiState())
    val uiState: StateFlow<ForgotPasswordUiState> = mutableUiState.asStateFlow()

    fun onEmailChange(value: String) = mutableUiState.update { it.copy(email = value) }

    /**
     * Sends the trimmed email. The server's message is shown on success, and the failure's message
     * otherwise.
     */
    fun submit() {
        // Read before launching, so edits made while the coroutine starts do not change what this
        // request sends.
        val email = mutableUiState.value.email.trim()
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true, message = null, errorMessage = null) }
            authRepository.forgotPassword(email)
                .onSuccess { message ->
                    mutableUiState.update { it.copy(isLoading = false, message = message) }
                }
                .onFailure { e ->
                    mutableUiState.update {
                        // A failure without a message falls back to the fixed text, so the screen
                        // always has something to show.
                        it.copy(isLoading = false, errorMessage = e.message ?: "Request failed")
                    }
                }
        }
    }

    fun clearMessages() = mutableUiState.update { it.copy(message = null, errorMessage = null) }
}
