/*
 * Immutable organizer sign-up screen snapshot; each change replaces it through copy.
 */
package com.elvito.ui.organizer

data class OrganizerRegisterUiState(
    val isSaving: Boolean = false,
    val error: String? = null,
    val registerSuccess: Boolean = false,
    val organization: String = ""
)
