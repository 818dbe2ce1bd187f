/*
 * Lays out one club event as a row inside a caller's column: a date badge, a text column with the
 * event name, an optional date line and an optional location, and an optional details button. Each
 * optional part appears only when its data is present. The button's click is passed to onNavigate.
 */
package com.elvito.ui.clubs

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.domain.model.Event
import com.elvito.ui.components.BocciaDateBadge
import com.elvito.ui.components.formatEventDateLine

class ClubEventCardContent(
    private val event: Event,
    private val onNavigate: () -> Unit,
) {
    @Composable
    public operator fun ColumnScope.invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            BocciaDateBadge(
                dateString = event.startDate,
            )

            // Weight 1f gives this column the width left over after the badge and the button, so
            // long names wrap instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Title
                Text(
                    text = event.name,
                    style = MaterialTheme.typography.titleMedium,
                )

                // Date range
                val dateRange = formatEventDateLine(event.startDate, event.endDate)
                // formatEventDateLine can return null, and in that case the date line is left out
                // rather than shown empty.
                if (dateRange != null) {
                    Text(
                        text = dateRange,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                // Location
                val location = event.location?.takeIf { it.isNotBlank() }
                if (location != null) {
                    Text(
                        text = location,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            // Navigate button
            if (event.slug.isNotBlank()) {
                // The button appears only for events with a non-blank slug, so onNavigate is
                // offered only when the event has one.
                TextButton(
                    onClick = onNavigate,
                ) {
                    Text(text = stringResource(R.string.event_details))
                }
            }
        }
    }
}
