package com.elvito.ui.auth

/**
 * errorMessage holds the last failed login's message; loginSuccess turns true once tokens are
 * stored.
 */
data class LoginUiState(
    val email: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val loginSuccess: Boolean = false,
)
