/*
 * Emits status pills for a club into the caller's FlowRow: member count, accessibility rating,
 * director status, and then at most one invitation pill.
 */
package app.clubs

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.BocciaPanels
import com.elvito.R
import com.elvito.data.remote.dto.ClubDetail

@Composable
fun FlowRowScope.ClubHeaderContent(club: ClubDetail, isInvited: Boolean, isRequested: Boolean) {
    // A null or zero count shows no pill. For example, takeIf drops 0, while 12 renders.
    club.memberCount?.takeIf { it > 0 }?.let { memberCount ->
        BocciaPanels.statusPill(stringResource(R.string.club_member_count, memberCount))
    }
    club.accessibilityRating?.let { accessibilityRating ->
        BocciaPanels.statusPill(stringResource(R.string.club_accessibility_count, accessibilityRating))
    }
    // This pill is always emitted, and a null hasManager falls through to the needs-director text.
    BocciaPanels.statusPill(
        if (club.hasManager == true) {
            stringResource(R.string.club_status_has_director)
        } else {
            stringResource(R.string.club_status_needs_director)
        }
    )
    // When both flags are true, the invited pill wins and the requested pill is skipped.
    if (isInvited) {
        BocciaPanels.statusPill(stringResource(R.string.club_status_invited))
    } else if (isRequested) {
        BocciaPanels.statusPill(stringResource(R.string.club_status_requested))
    }
}
