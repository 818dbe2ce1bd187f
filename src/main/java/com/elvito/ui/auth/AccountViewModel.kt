/*
 * Keeps the account screen's form and status in one StateFlow, which the screen reads and changes
 * through the on*Change setters. Loading, profile saving, password changes and logout each launch
 * in viewModelScope and call AuthRepository. The profile and password paths both go through
 * updateAccount and raise isSaving, while loading and logout raise isLoading. Local checks in
 * saveProfile and changePassword run before any coroutine starts. Outcomes end up in
 * successMessage or errorMessage, which stay set until clearMessage() runs or a later operation
 * resets them.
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

/**
 * Holds the account screen state; the user is fetched when the view model is created and again on
 * loadAccount().
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AccountUiState())
    val uiStateFlow: StateFlow<AccountUiState> = _uiState.asStateFlow()
    /**
     * Returns the same MutableStateFlow as `_uiState`, so writes made through it inside the module
     * reach collectors of uiStateFlow.
     */
    internal val uiState: MutableStateFlow<AccountUiState> get() = _uiState

    init {
        loadAccount()
    }

    fun loadAccount() {
        viewModelScope.launch {
            // The old error is cleared first, so a failure from an earlier attempt does not stay
            // on screen during the new request.
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }
            authRepository.getMe()
                .onSuccess { user ->
                    _uiState.update {
                        // The editable name, email and username fields are reset from the fetched
                        // user, which overwrites any edits made before the load finished.
                        it.copy(
                            isLoading = false,
                            user = user,
                            name = user.name,
                            email = user.email,
                            username = user.username,
                        )
                    }
                }
                .onFailure { e ->
                    _uiState.update {
                        // The exception's message is shown when it has one. Otherwise the fixed
                        // fallback text is used.
                        it.copy(
                            isLoading = false,
                            errorMessage = e.message ?: "Failed to load account information.",
                        )
                    }
                }
        }
    }

    fun logout() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            authRepository.logout()
            // loggedOut is set once `logout()` returns, and the screen can react to that flag.
            _uiState.update { it.copy(isLoading = false, loggedOut = true) }
        }
    }

    fun updateProfile(state: AccountUiState) {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true, errorMessage = null, successMessage = null) }

            val trimmedName = state.name.trim()
            val trimmedUsername = state.username.trim()
            // Username and email are only sent when they differ from the loaded user.
            val newUsername = trimmedUsername.takeIf { it != state.user?.username }
            val email = state.email.trim().takeIf { it != state.user?.email }

            authRepository.updateAccount(
                name = trimmedName,
                newEmail = email,
                newUsername = newUsername,
            ).onSuccess { updated ->
                _uiState.update {
                    // The form is replaced with the values the server returned, so it shows
                    // whatever was stored rather than the trimmed input.
                    it.copy(
                        isSaving = false,
                        user = updated,
                        name = updated.name,
                        email = updated.email,
                        username = updated.username,
                        successMessage = "Profile updated successfully.",
                    )
                }
            }.onFailure { e ->
                _uiState.update {
                    it.copy(
                        isSaving = false,
                        errorMessage = e.message ?: "Failed to update profile.",
                    )
                }
            }
        }
    }

    fun changePassword() {
        // The checks read a snapshot and run synchronously, so a rejected input never starts a
        // request or sets isSaving. For example, "abc12" has length 5 and is refused.
        val state = _uiState.value
        if (state.currentPassword.isBlank()) {
            _uiState.update { it.copy(errorMessage = "Current password is required") }
            return
        }
        if (state.newPassword.length < 6) {
            _uiState.update { it.copy(errorMessage = "New password must be at least 6 characters") }
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true, errorMessage = null, successMessage = null) }
            authRepository.updateAccount(
                currentPassword = state.currentPassword,
                newPassword = state.newPassword,
            ).onSuccess {
                _uiState.update {
                    // Both password fields are emptied only on success. On failure they are kept
                    // so the user can retry.
                    it.copy(
                        isSaving = false,
                        currentPassword = "",
                        newPassword = "",
                        successMessage = "Password changed successfully.",
                    )
                }
            }.onFailure { e ->
                _uiState.update {
                    it.copy(
                        isSaving = false,
                        errorMessage = e.message ?: "Failed to change password.",
                    )
                }
            }
        }
    }

    /**
     * These setters change only their own field and leave any error or success message in place.
     */
    fun onNameChange(value: String) = _uiState.update { it.copy(name = value) }
    fun onEmailChange(value: String) = _uiState.update { it.copy(email = value) }
    fun onUsernameChange(value: String) = _uiState.update { it.copy(username = value) }
    fun onCurrentPasswordChange(value: String) = _uiState.update { it.copy(currentPassword = value) }
    fun onNewPasswordChange(value: String) = _uiState.update { it.copy(newPassword = value) }

    /**
     * A whitespace-only name counts as blank and is refused without a request.
     */
    fun saveProfile() {
        val value = _uiState.value
        if (value.name.isBlank()) {
            _uiState.update { it.copy(errorMessage = "Name cannot be empty") }
        } else {
            // The same snapshot is passed on, so the changed-value checks in updateProfile compare
            // against the user captured here.
            updateProfile(value)
        }
    }

    fun clearMessage() = _uiState.update { it.copy(errorMessage = null, successMessage = null) }
}
