/*
 * Renders one event as a card row with a date badge on the left, a text column in the middle and
 * an optional status pill on the right. Every line in the text column except the name depends on
 * an optional event field and is left out when that field is missing. The content is an operator
 * `invoke` extension on `ColumnScope`, so it can only be drawn from inside a Column's content
 * lambda.
 */
package app.eventdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.UiHelpers
import app.ui.components.BocciaPanels
import app.util.AppHelpers
import com.elvito.R
import com.elvito.domain.model.Event

/**
 * Keeps no state of its own; every recomposition reads the fields of the event it was built with.
 */
private class EventCardContent(private val event: Event) {

    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top,
        ) {
            BocciaPanels.dateBadge(startDate = event.startDate)

            // `weight(1f)` gives this column all the width left after the badge and the pill, so
            // long text wraps instead of pushing the pill out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(
                    text = event.name,
                    style = MaterialTheme.typography.titleMedium,
                )

                // The type is shown only when it is non-null and not blank, with its first
                // character uppercased, so "tournament" becomes "Tournament".
                event.eventType?.takeIf { it.isNotBlank() }?.let { type ->
                    Text(
                        text = type.replaceFirstChar { it.uppercase() },
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }

                // This line is left out whenever `formatDateRange` returns null for the start and
                // end dates.
                AppHelpers.formatDateRange(event.startDate, event.endDate)?.let { summary ->
                    Text(
                        text = summary,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                // `venue` is used only when `location` is null. A blank but non-null location does
                // not fall back to the venue, and the check below then hides the whole row.
                val location = event.location ?: event.venue
                if (!location.isNullOrBlank()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The description is null because the icon only decorates the location
                        // text next to it.
                        Icon(
                            imageVector = UiHelpers.getPlaceIcon(),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )

                        Text(
                            text = location,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                // Only a null count hides this line. A count of 0 is still formatted into
                // `slots_available`.
                event.spotsAvailable?.let { spots ->
                    Text(
                        text = stringResource(R.string.slots_available, spots),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The pill is drawn only for a status that is neither null nor blank.
            if (!event.status.isNullOrBlank()) {
                BocciaPanels.statusPill(status = event.status)
            }
        }
    }
}
