/*
 * Immutable snapshot of the organizer event detail screen. Its defaults describe the state before
 * any load: loading, no event or error, zero registrations and no dialog.
 */
package app.ui.organizer

import com.elvito.data.remote.dto.EventDay
import com.elvito.domain.model.Event

data class OrganizerEventDetailUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val event: Event? = null,
    val description: String? = null,
    val maxParticipants: Int? = null,
    val days: List<EventDay> = emptyList(),
    val registrationCount: Int = 0,
    val isPublishing: Boolean = false,
    val isDeleting: Boolean = false,
    val deleteSuccess: Boolean = false,
    val showDeleteConfirm: Boolean = false,
)
