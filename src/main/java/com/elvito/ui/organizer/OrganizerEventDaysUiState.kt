/*
 * Screen state for an event's days, with flags for adding a day and for the one day being deleted,
 * plus the new-day form text.
 */
package com.elvito.ui.organizer

import com.elvito.data.remote.dto.EventDay

data class OrganizerEventDaysUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val eventName: String = "",
    val days: List<EventDay> = emptyList(),
    val isAdding: Boolean = false,
    val deletingDayId: String? = null,
    // New day form fields
    val newDayDate: String = "",
    val newDayName: String = "",
    val newDayDescription: String = ""
)
