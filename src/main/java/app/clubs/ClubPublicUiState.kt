/*
 * Immutable snapshot of one club screen: club, membership, events, sign-in flag, loading flag and
 * error text.
 */
package app.clubs

import com.elvito.data.remote.dto.ClubDetail
import com.elvito.data.remote.dto.MembershipResult

data class ClubPublicUiState(
    val club: ClubDetail?,
    val membership: MembershipResult?,
    val upcomingEvents: List<EventSummary>,
    val isAuthenticated: Boolean,
    val isLoading: Boolean,
    val error: String?
)
