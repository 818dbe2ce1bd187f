/*
 * Holds the immutable state of a player registration form: save progress, an optional error
 * message, a success flag and the entered profile fields.
 */
package com.elvito.ui.player

/**
 * Every field has a default, so PlayerRegisterUiState() gives an empty form with travelRadius
 * "50", seekingPracticePartner true and experienceLevel "beginner"; all fields are val, so an
 * update needs a new instance, such as one made with copy.
 */
data class PlayerRegisterUiState(
    val isSaving: Boolean = false,
    val error: String? = null,
    val registerSuccess: Boolean = false,
    val classification: String = "",
    val city: String = "",
    val province: String = "",
    val country: String = "",
    val travelRadius: String = "50",
    val seekingPracticePartner: Boolean = true,
    val experienceLevel: String = "beginner",
    val preferredPracticeTime: String = "",
    val equipmentNeeds: String = "",
    val bio: String = "",
)
