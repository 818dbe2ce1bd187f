/*
 * Composables for the organizer's event detail screen, plus the panels it is built from. The
 * screen collects the view model's uiState and re-runs two effects whenever the error or
 * delete-success flags change. It shows a delete confirmation dialog while showDeleteConfirm is
 * set and draws a scaffold whose title and subtitle fall back to fixed strings when there is no
 * event. The body is handed to OrganizerEventDetailContent. The smaller composables wrap their
 * content in BocciaPanels.panel or hero-card styling.
 */
package app.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.data.remote.dto.EventDay
import com.elvito.domain.model.Event
import app.ui.components.BocciaPanels
import app.util.AppHelpers

@Composable
fun ActionPanel(
    event: Event,
    isEditable: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onRegister: () -> Unit,
    onCancel: () -> Unit,
    onPublish: () -> Unit
) {
    BocciaPanels.panel {
        // All seven arguments are passed by position, so their order must match
        // ActionPanelContent's parameters.
        ActionPanelContent(event, isEditable, onEdit, onDelete, onRegister, onCancel, onPublish)
    }
}

@Composable
fun OrganizerEventDetailScreen(
    onBack: () -> Unit, onEdit: (Event) -> Unit,
    onDelete: (Event) -> Unit, onRegister: (Event) -> Unit, onCancel: (Event) -> Unit,
    viewModel: OrganizerEventDetailViewModel2 = hiltViewModel()
) {
    // collectAsState recomposes the screen on each new uiState emission.
    val state by viewModel.uiState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, and the error effect and the
    // scaffold share it.
    val snackbarHostState = remember { SnackbarHostState() }
    val event = state.event

    // LaunchedEffect runs once on first composition, even when error is null, and restarts
    // whenever state.error changes.
    LaunchedEffect(state.error) { ShowNullEventErrorUseCase(viewModel, snackbarHostState, state) }
    // This runs on first composition with deleteSuccess false and runs again when the flag
    // changes.
    LaunchedEffect(state.deleteSuccess) { ShowOnSuccessCoroutine(onBack, state) }

    // Confirming calls deleteEvent, while both the cancel button and dismissing call
    // dismissDeleteConfirmation.
    if (state.showDeleteConfirm) {
        AlertDialog(
            onDismissRequest = viewModel::dismissDeleteConfirmation,
            confirmButton = {
                TextButton(onClick = viewModel::deleteEvent) { Text(stringResource(R.string.common_delete)) }
            },
            dismissButton = {
                TextButton(onClick = viewModel::dismissDeleteConfirmation) {
                    Text(stringResource(R.string.common_cancel))
                }
            },
            title = { Text(stringResource(R.string.delete_event_title)) },
            text = { Text(stringResource(R.string.delete_event_message)) }
        )
    }

    // stringResource is composable, so strings are resolved here and passed on as plain values.
    // The fallbacks cover the time while event is null.
    val fallbackTitle = stringResource(R.string.nav_event_detail)
    val fallbackDate = stringResource(R.string.event_date)
    val confirmDeleteMsg = stringResource(R.string.confirm_delete_event)

    VectorIcons.EventScaffold(
        title = event?.name ?: fallbackTitle,
        subtitle = AppHelpers.formatDateRange(event?.startDate, event?.endDate) ?: fallbackDate,
        onBack = onBack,
        snackbarHostState = snackbarHostState
    ) {
        OrganizerEventDetailContent(
            event = event,
            state = state,
            confirmDeleteMsg = confirmDeleteMsg,
            viewModel = viewModel,
            onEdit = onEdit,
            onDelete = onDelete,
            onRegister = onRegister,
            onCancel = onCancel
        )
    }
}

@Composable
fun OrganizerHeroCard(event: Event, registeredCount: Int, onBack: () -> Unit) {
    val countStatus = stringResource(R.string.event_registered_photos)
    val countRegistered = stringResource(R.string.event_participants_value)
    val countLimit = stringResource(R.string.event_max_participants)
    val countVenue = stringResource(R.string.event_venue)
    val noDescription = stringResource(R.string.event_no_description)
    val badgeFallback = stringResource(R.string.organizer_badge)
    BocciaPanels.heroCard(
        kicker = event.eventType?.replaceFirstChar { it.titlecaseChar() } ?: badgeFallback,
        title = event.name,
        description = event.description?.takeIf { it.isNotBlank() } ?: noDescription,
        // Each stat is a value paired with its label
        stats = buildList {
            // The registered count is always added, and the other stats are skipped when absent.
            // With status null, maxParticipants 20 and a blank venue, the list is ("5",
            // registered) and ("20", limit).
            event.status?.let { add(AppHelpers.humanize(it) to countStatus) }
            add(registeredCount.toString() to countRegistered)
            event.maxParticipants?.let { add(it.toString() to countLimit) }
            event.venue?.takeIf { it.isNotBlank() }?.let { add(it to countVenue) }
        },
        actionLabel = stringResource(R.string.common_back),
        onAction = onBack
    )
}

@Composable
fun OverviewPanel(event: Event, registeredCount: Int, maxParticipants: Int?, description: String) {
    // The content function takes description before maxParticipants and puts registeredCount last,
    // which differs from this signature's order.
    BocciaPanels.panel { OverviewPanelContent(event, description, maxParticipants, registeredCount) }
}

@Composable
fun PublicationPanel(event: Event, isPublishing: Boolean, onPublish: () -> Unit, onUnpublish: () -> Unit) {
    BocciaPanels.panel { EventPanelContent(event, isPublishing, onPublish, onUnpublish) }
}

@Composable
fun ScheduleDayCard(day: EventDay) {
    BocciaPanels.panel { ScheduleDayCardContent(day) }
}

@Composable
fun VenuePhotoStrip(photos: List<String>) {
    val venuePhotoLabel = stringResource(R.string.event_venue_photo)
    // The row is 12dp-spaced and lazy, and an empty list draws nothing.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(photos) { photo ->
            VenuePhotoStripItem(photo, venuePhotoLabel)
        }
    }
}
