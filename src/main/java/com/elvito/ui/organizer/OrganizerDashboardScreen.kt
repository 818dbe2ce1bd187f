/*
 * Shows the organizer's dashboard. It collects the view model's state once and reloads it whenever
 * the screen is entered again. Each new error goes to a snackbar and is cleared after it has been
 * shown. The event list sits in a scaffold with a top bar and a floating create button.
 * OrganizerEventCard wraps an event's card body in a card that carries one accessible label naming
 * the event, and StatItem stacks an icon, a figure and its label into one announced unit.
 */
package com.elvito.ui.organizer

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.domain.model.Event
import com.elvito.ui.components.BocciaTopBar

/**
 * Each event id handler is passed through to the list unchanged; the screen adds no filtering or
 * guards of its own. Delete goes straight to the view model.
 */
@Composable
fun OrganizerDashboardScreen(
    onBack: () -> Unit,
    onCreateEvent: () -> Unit,
    onOpenEvent: (String) -> Unit,
    onOpenRegistrations: (String) -> Unit,
    onOpenEventDays: (String) -> Unit,
    onOpenEventDetail: (String) -> Unit,
    onOpenOrganizerEventDetail: (String) -> Unit,
    viewModel: OrganizerDashboardViewModel = hiltViewModel()
) {
    // The raw State is kept as well as the delegated value below, because DashboardContent takes
    // the State object itself rather than a snapshot of its value.
    val dashboardState = viewModel.uiState.collectAsState()
    val uiState by dashboardState
    // errMsg is the key of the error effect, so the effect restarts only when the message changes;
    // the same string arriving twice in a row without a change in between is not shown again.
    val errMsg = uiState.error
    val snackbarHostState = remember { SnackbarHostState() }

    // The view model loads the dashboard once; coming back to it (from the event form, an event's
    // details...) loads it again, so events saved, published or deleted there show.
    var returning by rememberSaveable { mutableStateOf(false) }
    // On the first run the flag is still false, so it is only set to true. rememberSaveable keeps
    // that true when the screen is left and entered again, so every later run calls loadDashboard.
    // A configuration change that recreates the screen also counts as a return and reloads.
    LaunchedEffect(Unit) { if (returning) viewModel.loadDashboard() else returning = true }

    LaunchedEffect(errMsg) {
        // Reads the current state at launch rather than the captured key; when that state is null,
        // nothing is shown.
        val message = uiState.error
        if (message != null) {
            // If the error changes while this snackbar is still up, the effect is cancelled here,
            // so clearError is skipped for the older message.
            snackbarHostState.showSnackbar(message)
            viewModel.clearError()
        }
    }

    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // block below.
    val contentDesc = stringResource(R.string.cd_create_event)
    Scaffold(
        topBar = { BocciaTopBar(title = stringResource(R.string.home_profile_organizer_title), onNavigationClick = onBack) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { onCreateEvent() },
                modifier = Modifier.semantics { this.contentDescription = contentDesc }
            ) {
                // The icon has no description of its own because the button already carries the
                // label, so it is announced once.
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
        content = { padding ->
            // The public page is opened by slug, the organizer pages by id.
            DashboardContent(
                padding = padding,
                uiState = dashboardState,
                onCreate = onCreateEvent,
                onEdit = onOpenEvent,
                onOpenRegistrations = onOpenRegistrations,
                onOpenSchedule = onOpenEventDays,
                onOpenDetails = onOpenOrganizerEventDetail,
                onViewPublic = onOpenEventDetail,
                onDelete = viewModel::deleteEvent
            )
        }
    )
}

/**
 * Frames one organizer event in a full-width card. Each callback is passed on unchanged to
 * OrganizerEventCardBody.
 */
@Composable
fun OrganizerEventCard(
    ev: Event,
    onEdit: () -> Unit,
    onRegistrations: () -> Unit,
    onSchedule: () -> Unit,
    onDetails: () -> Unit,
    onViewPublic: () -> Unit,
    onDelete: () -> Unit
) {
    // The card's spoken label is built from the event name, so each card in the list is announced
    // differently.
    val contentDesc = stringResource(R.string.cd_event_card, ev.name)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { this.contentDescription = contentDesc }
    ) {
        // OrganizerEventCardBody returns a lambda, which is applied to the card's ColumnScope so
        // the body lays out inside the card's column.
        OrganizerEventCardBody(
            event = ev,
            onEdit = onEdit,
            onRegistrations = onRegistrations,
            onSchedule = onSchedule,
            onDetails = onDetails,
            onViewPublic = onViewPublic,
            onDelete = onDelete,
        )(this)
    }
}

/**
 * Builds one summary figure: an icon, then the value, then the label, centred in a column that is
 * announced as a single description.
 */
@Composable
fun StatItem(icon: ImageVector, value: String, label: String) {
    // The description combines value and label, so a screen reader reads the pair together instead
    // of three separate nodes.
    val contentDesc = stringResource(R.string.cd_stat_item, value, label)
    Column(
        Modifier.semantics { this.contentDescription = contentDesc },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, with no description, and sized to 28dp in the primary colour.
        Icon(
            icon,
            null,
            Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        // A 4dp gap separates the icon from the figure.
        Spacer(Modifier.height(4.dp))
        // The value is bold in titleLarge so it stands out above its smaller label.
        Text(
            value,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        // The label uses bodySmall in the same primary colour as the value.
        Text(
            label,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
