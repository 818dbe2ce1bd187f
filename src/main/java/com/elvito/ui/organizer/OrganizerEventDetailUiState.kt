/*
 * Immutable screen state for an organizer's event detail, defaulting to loading with no event, no
 * error, no days and zero registrations.
 */
package com.elvito.ui.organizer

import com.elvito.data.remote.dto.EventDay
import com.elvito.domain.model.Event

/**
 * The publish, delete and delete-confirmation flags all start false, so a new instance shows only
 * the loading state.
 */
data class OrganizerEventDetailUiState(
    val isLoading: Boolean         = true,
    val error: String?             = null,
    val event: Event?              = null,
    val description: String?       = null,
    val maxParticipants: Int?      = null,
    val days: List<EventDay>       = emptyList(),
    val registrationCount: Int     = 0,
    val isPublishing: Boolean      = false,
    val isDeleting: Boolean        = false,
    val deleteSuccess: Boolean     = false,
    val showDeleteConfirm: Boolean = false
)
