/*
 * Builds a FlowRow-scoped composable lambda of status pills for a club header. The member count
 * shows only when above zero, and the rating only when present. The managed pill always shows, and
 * a null hasManager reads as Unmanaged. Member outranks pending, and a user who is neither gets no
 * pill.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.ui.components.BocciaStatusPill

@OptIn(ExperimentalLayoutApi::class)
fun clubHeaderCardStatus(
    club: ClubDetail,
    isMember: Boolean,
    isPending: Boolean,
): @Composable FlowRowScope.() -> Unit = {
    club.memberCount?.takeIf { it > 0 }?.let { count ->
        BocciaStatusPill("$count members")
    }
    club.accessibilityRating?.let { rating ->
        BocciaStatusPill("Accessibility $rating/5")
    }
    BocciaStatusPill(if (club.hasManager == true) "Managed" else "Unmanaged")
    if (isMember) {
        BocciaStatusPill("Member")
    } else if (isPending) {
        BocciaStatusPill("Pending approval")
    }
}
