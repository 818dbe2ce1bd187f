/*
 * Keeps the login form in a private MutableStateFlow, exposed read-only as uiState. Edits copy new
 * email or password values in. login() runs one repository call in viewModelScope and records
 * either loginSuccess or an errorMessage. clearError() lets the screen remove an error once it has
 * been shown.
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
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    fun onEmailChange(value: String) = _uiState.update { it.copy(email = value) }
    fun onPasswordChange(value: String) = _uiState.update { it.copy(password = value) }

    /**
     * The email is sent trimmed and the password as typed. The repository stores the tokens
     * before the result arrives here.
     */
    fun login() {
        // The snapshot is taken before launching, so what is sent matches the fields at the moment
        // of the tap.
        val state = _uiState.value
        viewModelScope.launch {
            // Clearing the old error here means a repeated failure with the same text still
            // changes the key in between, so the screen's effect shows it again.
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }
            authRepository.login(state.email.trim(), state.password)
                .onSuccess {
                    _uiState.update { it.copy(isLoading = false, loginSuccess = true) }
                }
                .onFailure { e ->
                    _uiState.update {
                        // A failure without a message falls back to the fixed text, so the
                        // screen's effect always gets a non-null value to show.
                        it.copy(isLoading = false, errorMessage = e.message ?: "Login failed")
                    }
                }
        }
    }

    fun clearError() = _uiState.update { it.copy(errorMessage = null) }
}
