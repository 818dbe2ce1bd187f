/*
 * Renders a club's header panel: a row with an image, the name and an optional location line, then
 * two wrapping rows of status chips and action buttons. The status and action content come from
 * clubHeaderCardStatus and clubHeaderCardActions as receiver lambdas, which are invoked right away
 * with the FlowRow scope. This function passes the membership, pending and login flags and the
 * callbacks through unchanged and only arranges the layout.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.ui.components.BocciaPanel

/**
 * The opt-in is needed because FlowRow is an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ClubHeaderCard(
    club: ClubDetail,
    isMember: Boolean,
    isPending: Boolean,
    isAuthenticated: Boolean,
    onGoToDashboard: () -> Unit,
    onOpenEmail: () -> Unit,
    onJoinClub: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onBootstrapManager: () -> Unit,
    onOpenWebsite: (() -> Unit)?,
    fallbackName: String = "Club",
) {
    BocciaPanel {
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // Prefer the logo, fall back to the hero image
            ClubImage(club.appearance?.logoUrl ?: club.appearance?.heroImageUrl, club.name ?: fallbackName)
            // weight(1f) gives the text column the width left after the image, so a long name is
            // cut by maxLines instead of pushing the image out.
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.weight(1f)) {
                Text(club.name ?: fallbackName, style = MaterialTheme.typography.headlineSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // Null and blank parts are dropped before joining. City "Rome" with province "RM"
                // gives "Rome, RM"; a blank city with "RM" gives "RM"; with neither the result is
                // empty and the row below is skipped.
                val location = listOfNotNull(club.address?.city, club.address?.province).filter { it.isNotBlank() }.joinToString(", ")
                if (location.isNotBlank()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The null description marks the icon as decorative, since the text beside
                        // it already states the location.
                        Icon(Icons.Default.Place, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                        Text(location, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The status builder returns a lambda, and "(this)" runs it with the FlowRow scope as
            // its receiver.
            clubHeaderCardStatus(
                club = club,
                isMember = isMember,
                isPending = isPending,
            )(this)
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Named arguments let this call list the parameters in any order. onOpenWebsite is
            // passed on still nullable.
            clubHeaderCardActions(
                isMember = isMember,
                onGoToDashboard = onGoToDashboard,
                club = club,
                onOpenEmail = onOpenEmail,
                isPending = isPending,
                onJoinClub = onJoinClub,
                isAuthenticated = isAuthenticated,
                onNavigateToLogin = onNavigateToLogin,
                onBootstrapManager = onBootstrapManager,
                onOpenWebsite = onOpenWebsite,
            )(this)
        }
    }
}
