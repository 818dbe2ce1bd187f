package app.clubs

import app.ui.UiHelpers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elvito.data.remote.dto.ClubDetail
import app.clubs.ClubHeaderContent
import app.clubs.ClubActionsContent

/**
 * Header card of a club. fallbackName stands in wherever club.name is null, for both the image's
 * name argument and the title.
 */
@Composable
private fun ClubHeaderCard(
    club: ClubDetail,
    fallbackName: String,
    expanded: Boolean,
    highlighted: Boolean,
    onEdit: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
    isOwner: Boolean,
    onRegister: () -> Unit,
    onOpenMap: () -> Unit,
    onContact: () -> Unit,
) {
    BocciaPanel {
        // Image and text block share one row, centred vertically, so a short title lines up with
        // the image's middle.
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // Prefer the logo, fall back to the hero image
            ClubImage(club.appearance?.logoUrl ?: club.appearance?.heroImageUrl, club.name ?: fallbackName)
            // weight(1f) gives the text column the width left after the image, so long names wrap
            // or truncate instead of pushing the row wider.
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.weight(1f)) {
                Text(club.name ?: fallbackName, style = MaterialTheme.typography.headlineSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // Drops null and blank parts before joining: city "Lyon" with a blank province
                // gives "Lyon". Both missing gives "", which hides the row below.
                val location = listOfNotNull(club.address?.city, club.address?.province).filter { it.isNotBlank() }.joinToString(", ")
                if (location.isNotBlank()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        // No content description because the location text beside it carries the
                        // meaning.
                        Icon(UiHelpers.getPlaceIcon(), null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                        Text(location, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ClubHeaderContent(
                club = club,
                expanded = expanded,
                highlighted = highlighted,
            )
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Every callback is passed through unchanged; this card itself handles no clicks.
            ClubActionsContent(
                expanded = expanded,
                onDelete = onDelete,
                club = club,
                onRegister = onRegister,
                highlighted = highlighted,
                onOpenMap = onOpenMap,
                isOwner = isOwner,
                onContact = onContact,
                onEdit = onEdit,
                onShare = onShare,
            )
        }
    }
}
