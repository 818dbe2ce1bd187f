/*
 * Draws one event row: a date badge from the start date, then the name and an optional location
 * line, each cut to one line with an ellipsis.
 */
package com.elvito.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elvito.domain.model.Event
import com.elvito.ui.components.BocciaDateBadge
import com.elvito.ui.theme.TextPrimary
import com.elvito.ui.theme.TextSecondary

@Composable
fun ColumnScope.EventInfoContent(event: Event) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BocciaDateBadge(dateString = event.startDate)
        Spacer(Modifier.width(14.dp))
        // The weight gives the text the width left after the badge and the 14dp spacer, so long
        // names are truncated rather than pushing the badge aside.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = event.name,
                color = TextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            // Null parts are dropped before joining, so venue "Hall", city null and country
            // "Spain" give "Hall, Spain".
            val location = listOfNotNull(event.venue, event.venueCity, event.venueCountry)
                .joinToString(", ")
            // When all three parts are null the joined string is empty and no second line is
            // drawn.
            if (location.isNotBlank()) {
                Text(
                    text = location,
                    color = TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
