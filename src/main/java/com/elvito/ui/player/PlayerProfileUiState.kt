/*
 * An immutable snapshot of the player profile screen: status flags for loading, saving and
 * results, plus form fields held as text, with travelRadius a string that is parsed only when
 * saving.
 */
package com.elvito.ui.player

data class PlayerProfileUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val error: String? = null,
    val saveSuccess: Boolean = false,
    val isEditMode: Boolean = false,
    val classification: String = "",
    val city: String = "",
    val province: String = "",
    val travelRadius: String = "50",
    val experienceLevel: String = "beginner",
    val bio: String = "",
    val seekingPracticePartner: Boolean = false,
    val visible: Boolean = true
)
