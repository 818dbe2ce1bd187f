/*
 * Snapshot of the coach dashboard: loading flag, optional error text, optional profile, and
 * contact requests.
 */
package com.elvito.ui.coach

import com.elvito.domain.model.CoachContactRequest
import com.elvito.domain.model.CoachProfile

data class CoachDashboardUiState(
    val isLoading: Boolean,
    val error: String?,
    val profile: CoachProfile?,
    val requests: List<CoachContactRequest>
)
