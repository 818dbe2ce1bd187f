/*
 * Holds the organizer's event-days screen state; deletingDayId names the day being removed, or is
 * null when none is.
 */
package app.ui.organizer

import com.elvito.data.remote.dto.EventDay

data class OrganizerEventDaysUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val eventName: String = "",
    val days: List<EventDay> = emptyList(),
    val isAdding: Boolean = false,
    val deletingDayId: String? = null,
    val newDayDate: String = "",
    val newDayName: String = "",
    val newDayDescription: String = "",
)
