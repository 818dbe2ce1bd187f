/*
 * Holds one immutable snapshot of the dashboard screen. Every derived field is computed on read
 * from the loaded dashboard and defaulted when it or a nested value is null. Before a load
 * succeeds, the name and role strings are empty, the member count is zero, the lists are empty and
 * isManager is false.
 */
package com.elvito.ui.club.dashboard

import com.elvito.data.remote.dto.ClubDashboard
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.PendingMember

data class ClubDashboardUiState(
    val dashboard: ClubDashboard? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    /** ID of the membership row currently being acted on (approve/reject). */
    val actionInProgress: String? = null,
    val actionError: String? = null,
) {
    val clubName: String get() = dashboard?.club?.name.orEmpty()
    val memberCount: Int get() = dashboard?.memberCount ?: 0
    /**
     * Comparing with true maps a missing flag to false.
     */
    val isManager: Boolean get() = dashboard?.isManager == true
    val pendingMembers: List<PendingMember> get() = dashboard?.pendingMembers ?: emptyList()
    val upcomingEvents: List<EventSummary> get() = dashboard?.upcomingEvents ?: emptyList()
    val memberRole: String get() = dashboard?.membership?.role.orEmpty()
    val memberStatus: String get() = dashboard?.membership?.status.orEmpty()
}
