package com.elvito.ui.auth

/**
 * message is shown once in a snackbar and then cleared; resetSuccess stays true after the new
 * password was accepted.
 */
data class ResetPasswordUiState(
    val password: String = "",
    val confirmPassword: String = "",
    val isLoading: Boolean = false,
    val message: String? = null,
    val resetSuccess: Boolean = false,
)
