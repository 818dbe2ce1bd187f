/*
 * Immutable snapshot of the organizer dashboard: loading flag, error text, events and registration
 * total.
 */
package com.elvito.ui.organizer

import com.elvito.domain.model.Event

data class OrganizerDashboardUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val events: List<Event> = emptyList(),
    val totalRegistrations: Int = 0
)
