/*
 * Holds the coach profile form state: loading, saving, success and edit-mode flags next to the
 * profile fields. isLoading starts true, and travelRadius is text that defaults to "50".
 */
package com.elvito.ui.coach

data class CoachProfileUiState(
    // Stato caricamento/salvataggio
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val error: String? = null,
    val saveSuccess: Boolean = false,
    val isEditMode: Boolean = false,

    // Campi profilo coach
    val role: String = "head_coach",
    val certification: String = "",
    val city: String = "",
    val province: String = "",
    val travelRadius: String = "50",
    val availableForEvents: Boolean = false,
    val availableForClubs: Boolean = false,
    val specializations: String = "",
    val experience: String = "beginner",
    val bio: String = "",
    val phone: String = "",
    val visible: Boolean = true
)
