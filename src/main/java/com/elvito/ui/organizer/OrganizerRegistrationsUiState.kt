/*
 * Organizer registration list screen state: loading flag, messages, fetched registrations, and the
 * row ids currently expanded or updating.
 */
package com.elvito.ui.organizer

import com.elvito.domain.model.EventRegistration

data class OrganizerRegistrationsUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val successMessage: String? = null,
    val registrations: List<EventRegistration> = emptyList(),
    val expandedRegistrationId: String? = null,
    val updatingStatusId: String? = null,
    val eventId: String = ""
)
