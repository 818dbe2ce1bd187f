package app.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.domain.model.Event
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each Event handler is passed through to the list unchanged; the screen adds no filtering or
 * guards of its own.
 */
@Composable
fun OrganizerDashboardScreen(
    onMenu: () -> Unit,
    onBack: () -> Unit,
    onCreate: (Event) -> Unit,
    onOpenSchedule: (Event) -> Unit,
    onOpenDetails: (Event) -> Unit,
    onRegistrations: (Event) -> Unit,
    onEdit: (Event) -> Unit,
    viewModel: OrganizerEventDaysViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val errMsg = uiState.error
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the error text, so the effect runs again whenever the message changes. The same
    // error can be shown again after it has been cleared, because the key goes from null back to
    // the message.
    LaunchedEffect(errMsg) {
        val message = uiState.error
        if (message != null) {
            // showSnackbar suspends until the snackbar is dismissed, so the error is cleared only
            // after the user has seen it.
            snackbarHostState.showSnackbar(message)
            viewModel.clearError()
        }
    }

    // Resolved here because stringResource is composable and the semantics lambda is not.
    val contentDesc = stringResource(R.string.cd_create_event)
    Scaffold(
        topBar = { DashboardTopBar(onMenu) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { onBack() },
                modifier = Modifier.semantics { this.contentDescription = contentDesc }
            ) {
                // Null because the button's own semantics already carry the description, so it is
                // announced only once.
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
        content = { padding ->
            when {
                // While loading, the spinner replaces the list entirely, so old events are hidden
                // during a reload.
                uiState.isLoading -> {
                    Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }

                else -> {
                    OrganizerEventsList(
                        events = uiState.events,
                        emptyMessage = stringResource(R.string.organizer_no_events),
                        padding = padding,
                        onEdit = onEdit,
                        onRegistrations = onRegistrations,
                        onDetails = onOpenDetails,
                        onDelete = onOpenSchedule,
                        onClose = onCreate
                    )
                }
            }
        }
    )
}

@Composable
fun OrganizerEventCard(
    ev: Event,
    onEdit: () -> Unit,
    onRegistrations: () -> Unit,
    onDetails: () -> Unit,
    onDelete: () -> Unit,
    onClose: () -> Unit
) {
    val contentDesc = stringResource(R.string.cd_event_card, ev.name)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { this.contentDescription = contentDesc }
    ) {
        // Remembered so each card builds the formatter once. It uses Spanish month names with
        // literal "de" separators.
        val sdf = remember { SimpleDateFormat("dd 'de' MMMM 'de' yyyy", Locale("es")) }
        // startsAt is treated as seconds and scaled to milliseconds, so 90 becomes 90000. If
        // formatting fails, the date is an empty string and is left out of the share text.
        val date = runCatching { sdf.format(Date(ev.startsAt * 1000)) }.getOrElse { "" }
        val context = LocalContext.current
        // Rebuilt only when the event or the formatted date changes.
        val shareText = remember(ev, date) {
            // Null city or venue name is dropped. With both present this gives "city - venue".
            // With both null it is empty, and the address is used instead.
            val location = listOfNotNull(ev.location.city, ev.location.locationName).joinToString(" - ")
            buildString {
                append(ev.name)
                if (date.isNotEmpty()) append(" - ").append(date)
                if (location.isNotEmpty()) {
                    append(" @ ").append(location)
                } else if (!ev.location.address.isNullOrEmpty()) {
                    append(" @ ").append(ev.location.address)
                }
            }.ifBlank { ev.name }
        }
        OrganizerEventCardBody(
            event = ev,
            date = date,
            shareText = shareText,
            context = context,
            onEdit = onEdit,
            onRegistrations = onRegistrations,
            onDelete = onDelete,
            onDetails = onDetails,
            onClose = onClose,
        )
    }
}

@Composable
fun StatItem(icon: Painter, value: String, label: String) {
    // The whole column is announced as a single element, so the icon has no description of its
    // own.
    val contentDesc = stringResource(R.string.cd_stat_item, value, label)
    Column(
        Modifier.semantics { this.contentDescription = contentDesc },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            icon,
            null,
            Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.height(4.dp))
        Text(
            label,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            value,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
