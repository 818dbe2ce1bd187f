package com.elvito.ui.auth

import com.elvito.domain.model.User

/**
 * user is null until auth/me has answered. The form fields start from the loaded user and are
 * edited locally until saved.
 */
data class AccountUiState(
    val user: User? = null,
    val name: String = "",
    val email: String = "",
    val username: String = "",
    val currentPassword: String = "",
    val newPassword: String = "",
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null,
    val loggedOut: Boolean = false,
)
