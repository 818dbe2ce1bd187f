/*
 * Immutable registrations-list state; eventId alone has no default, so every construction must
 * supply it, while the other fields start empty, null or false.
 */
package app.ui.organizer

import com.elvito.domain.model.EventRegistration

data class OrganizerRegistrationsUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
    val registrations: List<EventRegistration> = emptyList(),
    val expandedRegistrationId: String? = null,
    val updatingStatusId: String? = null,
    val eventId: String
)
