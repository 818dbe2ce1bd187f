package com.elvito.ui.auth

/**
 * message is the server's answer to a sent request, errorMessage the reason a request failed.
 */
data class ForgotPasswordUiState(
    val email: String = "",
    val isLoading: Boolean = false,
    val message: String? = null,
    val errorMessage: String? = null,
)
