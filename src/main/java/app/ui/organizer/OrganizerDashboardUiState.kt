/*
 * Holds the organizer dashboard's loading flag, error text, events and registration total.
 */
package app.ui.organizer

import com.elvito.domain.model.Event

data class OrganizerDashboardUiState(
    val isLoading: Boolean,
    val error: String?,
    val events: List<Event>,
    val totalRegistrations: Int
)
