/*
 * Holds a player's event registrations plus the ids of the registration being cancelled or
 * awaiting confirmation.
 */
package com.elvito.ui.player

import com.elvito.domain.model.EventRegistration

data class PlayerRegistrationsUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val registrations: List<EventRegistration> = emptyList(),
    val cancellingId: String? = null,
    val showCancelConfirmId: String? = null,
)
