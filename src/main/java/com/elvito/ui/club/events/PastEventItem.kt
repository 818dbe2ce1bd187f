/*
 * Draws one past event as a card row: an optional month and day badge, then the name, an optional
 * description and the location, then an optional delete control. All data arrives as parameters,
 * and a delete tap is only forwarded through onDelete. The caller therefore owns both the deleting
 * flag and the actual removal. Each text line is clipped to a single line with an ellipsis.
 */
package com.elvito.ui.club.events

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvito.R
import com.elvito.data.remote.dto.EventSummary
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
internal fun PastEventItem(
    modifier: Modifier = Modifier, event: EventSummary, showDescription: Boolean, date: java.time.LocalDate?, description: String?, showActions: Boolean = false, isDeleting: Boolean = false, onDelete: () -> Unit = {}
) {
  Card(modifier = modifier.fillMaxWidth()) {
    Row(
      modifier = Modifier.fillMaxWidth().padding(12.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The badge and its trailing spacer appear only when a date is given. With a null date, the
      // text column starts at the card's edge.
      date?.let { d ->
        Column(modifier = Modifier.width(40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
          // The month uses short English names in upper case, so a date in March shows MAR above
          // 5, whatever the device locale is.
          Text(
            text = d.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)).uppercase(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp, fontWeight = FontWeight.Bold)
          )
          Text(
            text = d.dayOfMonth.toString(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
          )
        }
        Spacer(modifier = Modifier.width(12.dp))
      }
      // Weight 1f gives this column whatever width the badge and actions leave. A long name then
      // ellipsizes instead of pushing the delete control out of the row.
      Column(modifier = Modifier.weight(1f)) {
        Text(
          text = event.name.orEmpty(),
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
        )
        // The description shows only when the caller asks for it and the text is not blank. This
        // avoids an empty line for blank strings.
        if (showDescription && !description.isNullOrBlank()) {
          Text(
            text = description,
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
          )
        }
        // A null location falls back to the localized unspecified-location text.
        Text(
          text = event.location ?: stringResource(R.string.club_event_location_unspecified),
          color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.bodySmall
        )
      }

      if (showActions) {
        Spacer(modifier = Modifier.width(4.dp))
        // The accessibility label includes the event name, or an empty name when it is null.
        val cdDelete = stringResource(R.string.a11y_delete, event.name.orEmpty())
        val labelDelete = stringResource(R.string.action_delete)
        // While a delete is running, a 20dp spinner replaces the button, so onDelete cannot be
        // tapped again until the caller clears isDeleting.
        if (isDeleting) {
          CircularProgressIndicator(modifier = Modifier.size(20.dp))
        } else {
          // The button shows a text label instead of an icon, and its semantics give screen
          // readers the label that names the event.
          IconButton(
            onClick = onDelete,
            modifier = Modifier.size(40.dp).semantics { contentDescription = cdDelete }
          ) { Text(labelDelete) }
        }
      }
    }
  }
}
