/*
 * Emits the pills at the head of the event overview: the event type and the status, each only when
 * non-blank, then a localized registrations count filled with registrationCount.
 */
package app.ui.organizer

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.BocciaPanels
import app.ui.support.StatusChip
import com.elvito.R
import com.elvito.domain.model.Event

@Composable
internal fun FlowRowScope.OverviewRegistrationContent(event: Event, registrationCount: Int) {
    event.eventType?.takeIf { it.isNotBlank() }?.let {
        BocciaPanels.statusPill(it)
    }
    event.status?.takeIf { it.isNotBlank() }?.let {
        StatusChip(it, null)
    }
    BocciaPanels.statusPill(stringResource(R.string.event_registrations_count, registrationCount))
}
