/*
 * Holds everything the registration screen reads: flags, an optional error, the event and its
 * slug, and one string per form field. isLoadingEvent starts true, so a fresh state shows the
 * spinner.
 */
package com.elvito.ui.events

import com.elvito.domain.model.Event

data class EventRegisterUiState(
    val isLoadingEvent: Boolean = true,
    val isSubmitting: Boolean = false,
    val error: String? = null,
    val registrationSuccess: Boolean = false,
    val eventSlug: String = "",
    val event: Event? = null,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val classification: String = "",
    val clubName: String = "",
    val dietaryRestrictions: String = "",
    val emergencyContact: String = "",
    val notes: String = "",
)
