/*
 * Keeps the whole registration form in one MutableStateFlow and exposes it read-only through
 * state. Each change handler replaces one field by copy, and onRoleToggle edits the selected role
 * set. register checks the current snapshot, sets errorMessage on failure, and otherwise launches
 * registerSubmitAction in viewModelScope. A failed check starts no coroutine.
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
class RegisterViewModel @Inject constructor(
    internal val authRepository: AuthRepository
) : ViewModel() {
    /**
     * Starts with every text field empty, no roles selected, both Boolean arguments false and the
     * nullable argument null. The arguments are positional, so their order must match
     * RegisterUiState's constructor.
     */
    internal val uiState = MutableStateFlow(RegisterUiState("", "", "", "", "", "", "", "", emptySet(), "", "", "", "", false, null, false))
    val state: StateFlow<RegisterUiState> = uiState.asStateFlow()

    /**
     * update retries its copy until the compare-and-set succeeds, so concurrent edits to different
     * fields are not lost.
     */
    fun onNameChange(value: String) = uiState.update { it.copy(name = value) }
    fun onUsernameChange(value: String) = uiState.update { it.copy(username = value) }
    fun onEmailChange(value: String) = uiState.update { it.copy(email = value) }
    fun onPasswordChange(value: String) = uiState.update { it.copy(password = value) }
    fun onPhoneChange(value: String) = uiState.update { it.copy(phone = value) }
    fun onCityChange(value: String) = uiState.update { it.copy(city = value) }
    fun onProvinceChange(value: String) = uiState.update { it.copy(province = value) }
    fun onCountryChange(value: String) = uiState.update { it.copy(country = value) }
    fun onVolunteerSpecialtyChange(value: String) = uiState.update { it.copy(volunteerSpecialty = value) }
    fun onCoachDetailsChange(value: String) = uiState.update { it.copy(coachDetails = value) }
    fun onMedicalDetailsChange(value: String) = uiState.update { it.copy(medicalDetails = value) }
    fun onOtherParticipationChange(value: String) = uiState.update { it.copy(otherParticipation = value) }

    /**
     * A role already in the set is removed and an absent one is added, so toggling twice restores
     * the original set.
     */
    fun onRoleToggle(role: ParticipationRole) = uiState.update {
        it.copy(selectedRoles = if (role in it.selectedRoles) it.selectedRoles - role else it.selectedRoles + role)
    }

    /**
     * Only the first failing check sets the error. A whitespace-only name, username or email counts
     * as blank; the password needs at least six characters.
     */
    fun register() {
        // A single snapshot is read, so the checks and the submission see the same values even if
        // fields change afterwards.
        val value = uiState.value
        if (value.name.isBlank()) {
            // Only errorMessage is replaced; all typed input is kept.
            uiState.update { it.copy(errorMessage = "Name is required") }
        } else if (value.username.isBlank()) {
            uiState.update { it.copy(errorMessage = "Username is required") }
        } else if (value.email.isBlank()) {
            uiState.update { it.copy(errorMessage = "Email is required") }
        } else if (value.password.length < 6) {
            // Whitespace counts toward the length, so "abc12" (5) fails while "abc 12" (6) passes.
            uiState.update { it.copy(errorMessage = "Password must be at least 6 characters") }
        } else {
            // The coroutine is tied to viewModelScope and is cancelled when the ViewModel is
            // cleared. It receives the validated snapshot, not any later state.
            viewModelScope.launch { registerSubmitAction(this@RegisterViewModel, value) }
        }
    }
}
