/*
 * A single snapshot of the player dashboard, holding the profile, sent and received practice
 * requests, event registrations, and the loading, error and pending-action status.
 */
package com.elvito.ui.player

import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.PlayerProfile
import com.elvito.domain.model.PracticeRequest

/**
 * The defaults describe the first render: loading, with no data, no error and no running action.
 */
data class PlayerDashboardUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val profile: PlayerProfile? = null,
    val sentRequests: List<PracticeRequest> = emptyList(),
    val receivedRequests: List<PracticeRequest> = emptyList(),
    val registrations: List<EventRegistration> = emptyList(),
    val actionInProgress: String? = null
)
