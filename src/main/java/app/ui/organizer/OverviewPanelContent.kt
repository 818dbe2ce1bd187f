/*
 * Lays out an event's overview details inside a column, plus a separate registrations summary
 * panel for a player. OverviewPanelContent first emits a FlowRow of pills from
 * OverviewRegistrationContent, then the date range line without a divider. After that it emits one
 * key-value line per optional field, each preceded by a divider. Fields that are null or blank, or
 * that yield no formatted text, are skipped together with their divider.
 */
package app.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.BocciaPanels
import app.ui.player.PlayerRegistrationsUiState
import app.util.formatDateTimeForDisplay
import app.util.formatEventDate
import com.elvito.R
import com.elvito.domain.model.Event

internal class OverviewPanelContent(
    private val event: Event,
    private val statusLabel: String?,
    private val maxParticipants: Int?,
    private val registrations: Int,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ColumnScope.Content() {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OverviewRegistrationContent(event, registrations)
        }
        // When formatEventDate returns null, no dates line is drawn, and the next shown field's
        // divider sits directly under the pills.
        formatEventDate(event.startDate, event.endDate)?.let { range ->
            BocciaPanels.keyValueLine(stringResource(R.string.event_dates_hint), range)
        }
        event.venue?.takeIf { it.isNotBlank() }?.let { venue ->
            BocciaPanels.divider()
            BocciaPanels.keyValueLine(stringResource(R.string.event_venue_label), venue)
        }
        event.location?.takeIf { it.isNotBlank() }?.let { location ->
            BocciaPanels.divider()
            BocciaPanels.keyValueLine(stringResource(R.string.event_location_label), location)
        }
        // A null or blank statusLabel omits this line; a non-blank one is shown under the
        // event_host_label string.
        statusLabel?.takeIf { it.isNotBlank() }?.let { status ->
            BocciaPanels.divider()
            BocciaPanels.keyValueLine(stringResource(R.string.event_host_label), status)
        }
        event.registrationDeadline?.let { formatDateTimeForDisplay(it) }?.let { deadline ->
            BocciaPanels.divider()
            BocciaPanels.keyValueLine(stringResource(R.string.event_registration_deadline_label), deadline)
        }
        // maxParticipants has no blank or zero check, so any non-null value, including 0, is shown
        // as its decimal text.
        maxParticipants?.let { maxCapacity ->
            BocciaPanels.divider()
            BocciaPanels.keyValueLine(stringResource(R.string.event_max_participants_label), maxCapacity.toString())
        }
        event.contactEmail?.takeIf { it.isNotBlank() }?.let { email ->
            BocciaPanels.divider()
            BocciaPanels.keyValueLine(stringResource(R.string.event_contact_email), email)
        }
        event.contactPhone?.takeIf { it.isNotBlank() }?.let { phone ->
            BocciaPanels.divider()
            BocciaPanels.keyValueLine(stringResource(R.string.event_contact_phone), phone)
        }
    }
}

/**
 * The first stat is the size of the current player registrations list, so three entries show "3"
 * beside registrationsLabel; the second pairs statValue with statLabel.
 */
@Composable
internal fun LazyItemScope.PlayerRegistrationsSummary(
    registrationsLabel: String,
    statValue: Int,
    statLabel: String,
    registrationState: State<PlayerRegistrationsUiState>
) {
    BocciaPanels.panel(
        kicker = stringResource(R.string.player_registrations_kicker),
        title = stringResource(R.string.player_registrations_title),
        subtitle = stringResource(R.string.player_registrations_description),
        stats = listOf(
            registrationState.value.registrations.size.toString() to registrationsLabel,
            statValue.toString() to statLabel
        )
    )
}
