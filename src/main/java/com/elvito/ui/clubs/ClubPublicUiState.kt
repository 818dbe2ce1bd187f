/*
 * Immutable snapshot of the public club screen: club, membership, events, login, loading and
 * error.
 */
package com.elvito.ui.clubs

import com.elvito.data.remote.dto.ClubDetail
import com.elvito.data.remote.dto.MembershipResult
import com.elvito.domain.model.Event

data class ClubPublicUiState(
    val club: ClubDetail? = null,
    val membership: MembershipResult? = null,
    val upcomingEvents: List<Event> = emptyList(),
    val isAuthenticated: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
) {
    /**
     * Exact text match, so a null membership or any other status makes both flags false.
     */
    val isMember get() = membership?.status == "active"
    val isPending get() = membership?.status == "pending"
}
