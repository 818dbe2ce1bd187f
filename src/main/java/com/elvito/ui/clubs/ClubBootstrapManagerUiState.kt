/*
 * Immutable screen state holding a club's manager form fields alongside loading, submitting,
 * success and error flags.
 */
package com.elvito.ui.clubs

data class ClubBootstrapManagerUiState(
    val clubName: String = "",
    val hasManager: Boolean = false,
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val bootstrapSecret: String = "",
    val isLoading: Boolean = true,
    val isSubmitting: Boolean = false,
    val success: Boolean = false,
    val error: String? = null,
)
