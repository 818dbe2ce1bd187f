/*
 * Submits the registration form. It marks the state loading, sends the form fields to the
 * repository, then records either registerSuccess or an error message, clearing isLoading on both
 * paths.
 */
package com.elvito.ui.auth

import kotlinx.coroutines.flow.update

internal suspend fun registerSubmitAction(
    viewModel: RegisterViewModel,
    uiState: RegisterUiState
) {
    // Clearing errorMessage here drops any message left from an earlier attempt.
    viewModel.uiState.update { it.copy(isLoading = true, errorMessage = null) }
    // The password is passed as typed, while other text is trimmed. Blank optional fields and an
    // empty role set become null; for example, a city of "  " is sent as null.
    val result = viewModel.authRepository.register(
        name = uiState.name.trim(),
        email = uiState.email.trim(),
        username = uiState.username.trim(),
        password = uiState.password,
        phone = uiState.phone.trim().ifBlank { null },
        city = uiState.city.trim().ifBlank { null },
        province = uiState.province.trim().ifBlank { null },
        country = uiState.country.trim().ifBlank { null },
        participationRoles = uiState.selectedRoles.map { it.apiValue }.ifEmpty { null },
        volunteerSpecialty = uiState.volunteerSpecialty.trim().ifBlank { null },
        coachDetails = uiState.coachDetails.trim().ifBlank { null },
        medicalDetails = uiState.medicalDetails.trim().ifBlank { null },
        otherParticipation = uiState.otherParticipation.trim().ifBlank { null }
    )
    result.onSuccess {
        viewModel.uiState.update { it.copy(isLoading = false, registerSuccess = true) }
    }.onFailure { e ->
        viewModel.uiState.update {
            it.copy(
                isLoading = false,
                errorMessage = e.message ?: "Registration failed. Please try again."
            )
        }
    }
}
