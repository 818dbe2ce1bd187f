/*
 * Renders an event's organizer actions as Compose buttons, holding the callbacks, the event and
 * the read-only flag in one object so the same setup can be emitted in three receiver scopes. The
 * ColumnScope variant wraps the FlowRowScope buttons in a FlowRow with 10 dp spacing, so the
 * buttons wrap onto new rows when space runs out. The LazyItemScope variant draws a single summary
 * panel for the event through BocciaPanels.panel instead of buttons.
 */
package app.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.elvito.domain.model.Event
import app.ui.components.BocciaPanels

internal class ActionPanelContent(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val tertiaryAction: () -> Unit,
    private val event: Event,
    private val onDelete: () -> Unit,
    private val onSave: () -> Unit,
    private val readOnly: Boolean
) {
    @Composable
    fun FlowRowScope.Content() {
        Button(onClick = primaryAction) {
            Text(ActionPanelLabels.primary)
        }

        Button(onClick = secondaryAction) {
            Text(ActionPanelLabels.secondary)
        }

        OutlinedButton(onClick = tertiaryAction) {
            Text(ActionPanelLabels.tertiary)
        }

        // Only offered when the event has a slug
        if (!event.slug.isBlank()) {
            OutlinedButton(onClick = onDelete) {
                Text(ActionPanelLabels.delete)
            }
        }

        // Save stays in the row in read-only mode but is disabled, and its text comes from
        // ActionPanelLabels.save(readOnly), so the label can differ between the two modes.
        Button(
            onClick = onSave,
            enabled = !readOnly,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
        ) {
            Text(ActionPanelLabels.save(readOnly))
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ColumnScope.Content() {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Inside the FlowRow lambda the receiver is FlowRowScope, so this resolves to the
            // button overload above rather than calling itself.
            Content()
        }
    }

    @Composable
    fun LazyItemScope.Content(
        typeFallback: String,
        descriptionFallback: String,
        showAction: Boolean,
        actionLabel: String,
        onAction: (Event) -> Unit,
        stats: List<Pair<String, String>>
    ) {
        // A null eventType falls back to typeFallback; otherwise its first character is
        // title-cased, so "league" becomes "League". A null or blank description uses
        // descriptionFallback. When showAction is false, both actionLabel and onClick are null.
        BocciaPanels.panel(
            kicker = event.eventType?.replaceFirstChar { it.titlecase() } ?: typeFallback,
            title = event.name,
            subtitle = event.description?.takeIf { it.isNotBlank() } ?: descriptionFallback,
            stats = stats,
            actionLabel = if (showAction) actionLabel else null,
            onClick = if (showAction) {
                { onAction(event) }
            } else {
                null
            }
        )
    }
}
