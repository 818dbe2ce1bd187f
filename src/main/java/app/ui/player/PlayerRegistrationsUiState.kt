/*
 * Immutable state for the registrations list; cancellingId and showCancelConfirmId each hold at
 * most one id.
 */
package app.ui.player

import com.elvito.domain.model.EventRegistration

data class PlayerRegistrationsUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val registrations: List<EventRegistration> = emptyList(),
    val cancellingId: String? = null,
    val showCancelConfirmId: String? = null,
)
