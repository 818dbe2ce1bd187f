/*
 * Draws the body of an organizer event card from one `Event` and six click callbacks. First comes
 * a header with the name, optional type and optional status chip. Below it are optional date and
 * capacity lines, then a wrapping row of labelled action buttons. The instance is itself the
 * composable lambda for a `ColumnScope`, but it ignores that scope and lays everything out in its
 * own padded `Column`. It keeps no state, so each recomposition redraws straight from `event`, and
 * the callbacks run only when their buttons are clicked.
 */
package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.elvito.ui.player.StatusChip
import com.elvito.domain.model.Event
import java.util.Locale

/** Card body showing event details and action buttons for an organizer event. */
class OrganizerEventCardBody(
    val event: Event,
    val onEdit: () -> Unit,
    val onRegistrations: () -> Unit,
    val onSchedule: () -> Unit,
    val onDetails: () -> Unit,
    val onViewPublic: () -> Unit,
    val onDelete: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    /**
     * The opt-in is required because `FlowRow`, used for the button row, belongs to the
     * experimental layout API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The 16 dp padding applies to the whole card body, so the header, detail lines and
        // buttons share the same inset.
        Column(modifier = Modifier.padding(16.dp)) {
            // Header row: title + status badge
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // `weight(1f)` gives the name column all the width the status chip leaves free, so
                // a long name wraps instead of pushing the chip out of the row. Below the name,
                // the type text is capitalized with `Locale.ROOT`, so "tournament" becomes
                // "Tournament" whatever the device locale.
                Column(modifier = Modifier.weight(1f)) {
                    // The heading semantics let screen readers jump between cards by event name.
                    Text(
                        text = event.name,
                        modifier = Modifier.semantics { heading() },
                        style = MaterialTheme.typography.titleMedium,
                    )

                    // Event type
                    event.eventType
                        ?.let { type ->
                            Text(
                                text = type.replaceFirstChar { it.uppercase(Locale.ROOT) },
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                }

                // Status badge
                event.status?.let { s -> StatusChip(status = s) }
            }

            // Each detail line below is emitted only when its field is non-null. Dates are cut to
            // their first 10 characters, so an ISO timestamp shows only its yyyy-MM-dd part, and a
            // shorter string is shown whole.
            Spacer(Modifier.height(8.dp))

            // Date line
            event.startDate?.let { d ->
                Text(
                    text = stringResource(2131821926, d.take(10)),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The end date is formatted the same way with its own string resource, so an event
            // with only one of the two dates shows one line. Capacity then goes through `toInt()`
            // before it fills its resource.
            event.endDate?.let { d ->
                Text(
                    text = stringResource(2131821919, d.take(10)),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // Capacity
            event.maxParticipants?.let { cap ->
                Text(
                    text = stringResource(2131821922, cap.toInt()),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // FlowRow wraps the buttons onto new lines when the card is narrow. The public page
            // button appears only for events with a slug.
            Spacer(Modifier.height(12.dp))

            // Action buttons row
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Every button is 48 dp tall, with an 18 dp icon and a 4 dp gap before its label.
                // The icons have no content description because the label text beside them names
                // the action.
                OutlinedButton(onClick = onEdit, modifier = Modifier.height(48.dp)) {
                    Icon(Icons.Default.Edit, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("Edit")
                }
                // Registrations, Days and Details follow in fixed order. `FlowRow` places them
                // left to right and moves whatever does not fit onto a new line, with 8 dp spacing
                // both ways.
                OutlinedButton(onClick = onRegistrations, modifier = Modifier.height(48.dp)) {
                    Icon(Icons.Default.Person, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("Registrations")
                }
                OutlinedButton(onClick = onSchedule, modifier = Modifier.height(48.dp)) {
                    Icon(Icons.Default.DateRange, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("Days")
                }
                OutlinedButton(onClick = onDetails, modifier = Modifier.height(48.dp)) {
                    Icon(Icons.Default.Info, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("Details")
                }
                // An empty or whitespace-only slug hides this button, leaving five buttons in the
                // row instead of six.
                if (event.slug.isNotBlank()) {
                    FilledTonalButton(onClick = onViewPublic, modifier = Modifier.height(48.dp)) {
                        Icon(Icons.Default.Share, contentDescription = null, modifier = Modifier.size(18.dp))
                        Spacer(Modifier.width(4.dp))
                        Text("View public")
                    }
                }
                // Delete always comes last and is the only filled `Button`; the others are
                // outlined or tonal. Unlike the detail lines, which use string resources, all
                // button labels here are fixed English text.
                Button(onClick = onDelete, modifier = Modifier.height(48.dp)) {
                    Icon(Icons.Default.Delete, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("Delete")
                }
            }
        }
    }
}
