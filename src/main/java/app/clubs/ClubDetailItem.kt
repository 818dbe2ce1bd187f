/*
 * Renders one lazy-list item showing a club's header card. It turns the stored ClubDetail and the
 * shared UI state into display flags and no-argument click actions. Each callback passed in takes
 * the club, so the item binds it once here and hands ClubHeaderCard plain lambdas. Sharing goes to
 * shareClub with the held context.
 */
package app.clubs

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.elvito.data.remote.dto.ClubDetail

class ClubDetailItem(
    private val club: ClubDetail,
    private val onJoinClick: (ClubDetail) -> Unit,
    private val onEmailClick: (ClubDetail) -> Unit,
    private val onWebsiteClick: (ClubDetail) -> Unit,
    private val onBackClick: () -> Unit,
    private val onMembershipClick: (ClubDetail) -> Unit,
    private val context: Context,
    private val uiState: State<ClubPublicUiState>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Reading uiState.value inside the composable makes this item recompose whenever that
        // state changes.
        val state = uiState.value
        val isAuthenticated = state.isAuthenticated
        val membership = state.membership
        // Status is matched against exact strings, so a null membership or any other status leaves
        // both flags false.
        val membershipActive = membership?.status == "active"
        val membershipPending = membership?.status == "pending"
        val onJoin = { -> onJoinClick(club) }
        val onEmailContact = { -> onEmailClick(club) }
        val onVisitWebsite = { -> onWebsiteClick(club) }
        val onOpenMembership = { -> onMembershipClick(club) }
        val onShare = { -> shareClub(context, club) }
        ClubHeaderCard(
            club = club,
            isAuthenticated = isAuthenticated,
            membershipActive = membershipActive,
            membershipPending = membershipPending,
            onJoinClick = onJoin,
            onEmailClick = onEmailContact,
            onWebsiteClick = onVisitWebsite,
            onBackClick = onBackClick,
            onMembershipClick = onOpenMembership,
            onShareClick = onShare
        )
    }
}
