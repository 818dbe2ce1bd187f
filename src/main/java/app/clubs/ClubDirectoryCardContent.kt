/*
 * Renders the body of a club directory card: the club name, then optional rows for the subtitle,
 * the accessibility rating and the photos. Every value comes from the constructor, so the card
 * keeps no state of its own and redraws from whatever is passed in. It runs as an extension on D_2
 * and emits its children straight into that receiver.
 */
package app.clubs

import C.D_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.support2.SharedUtils
import app.ui.UiHelpers
import com.elvito.R
import com.elvito.data.remote.dto.ClubListItem

internal class ClubDirectoryCardContent(
    val clubItem: ClubListItem,
    val fallbackName: String,
    val subtitle: String?,
    val photos: List<String>
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun D_2.Content() {
        // A null club name falls back to fallbackName, and a long name is cut to one line with an
        // ellipsis.
        Text(text = clubItem.name ?: fallbackName, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleMedium)
        // The place row, with its icon and subtitle text, is drawn only when a subtitle is given.
        if (subtitle != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = UiHelpers.getPlaceIcon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(text = subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // The rating row appears only when accessibilityRating is non-null, and the value goes
        // through toInt before being formatted into the short accessibility string.
        clubItem.accessibilityRating?.let {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = SharedUtils.getStarIcon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = stringResource(R.string.clubs_accessibility_short, it.toInt()),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // With an empty photo list the FlowRow is skipped entirely. Otherwise each photo string is
        // shown as plain text, wrapping onto new lines with 8 dp gaps.
        if (photos.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                photos.forEach { Text(text = it) }
            }
        }
    }
}
