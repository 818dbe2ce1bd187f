/*
 * Composes the club events screen and its pieces: the scaffold with snackbars and a delete
 * confirmation dialog, the create/edit form card, an event type picker, and the card for each
 * upcoming event. All screen state comes from ClubEventsViewModel's uiState; the screen reads it
 * and hands the view model to the handlers and list content it builds. Error and success messages
 * pass through one shared snackbar host, and the list itself is built by ClubEventsContent from
 * the same state holder.
 */
package com.elvito.ui.club.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.data.remote.dto.EventSummary
import com.elvito.ui.components.BocciaDateBadge
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaStatusPill
import com.elvito.ui.components.formatEventDateLine
import com.elvito.ui.components.joinLocation

/**
 * Club events: upcoming and past events of the club (or national ones), and for managers the
 * create/edit form and delete with confirmation. Opening an event passes its id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClubEventsScreen(
    onBack: () -> Unit,
    onOpenDetail: (String) -> Unit,
    viewModel: ClubEventsViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops while the lifecycle is below STARTED and resumes with the
    // latest value.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so the host lasts across recompositions; both effects below post to this one
    // host, which shows one message at a time.
    val snackbarHostState = remember { SnackbarHostState() }

    // Each message is shown once, then cleared so the same text can come back later.
    val actionError = uiState.value.actionError
    // A new error text while a snackbar is showing cancels this effect and starts one for the new
    // text, so the older message is dropped before it is ever cleared.
    LaunchedEffect(actionError) {
        actionError?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissActionError()
        }
    }
    val actionSuccess = uiState.value.actionSuccess
    // Works like the error effect; if an error and a success are both pending, the shared host
    // holds the second until the first is dismissed.
    LaunchedEffect(actionSuccess) {
        actionSuccess?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissActionSuccess()
        }
    }

    // The dialog exists only while an event is marked for deletion; an outside tap and the dismiss
    // button both go to the same cancel handler.
    if (uiState.value.confirmDeleteEventId != null) {
        AlertDialog(
            onDismissRequest = CancelDeleteRef(viewModel),
            confirmButton = {
                TextButton(onClick = ConfirmDeleteEventRef(viewModel)) {
                    // The error colour marks the confirm button as destructive.
                    Text(stringResource(2131820851), color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = {
                TextButton(onClick = CancelDeleteRef(viewModel)) {
                    Text(stringResource(2131820847))
                }
            },
            title = { Text(stringResource(R.string.delete_event_title)) },
            text = {
                // A missing event name falls back to "this event".
                val fallbackName = stringResource(2131820853)
                Text(stringResource(2131820854, uiState.value.confirmDeleteEventName ?: fallbackName))
            }
        )
    }

    // The title comes from a shared singleton lambda, so it is not rebuilt on each recomposition.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsClubEventsScreen.lambda4,
                navigationIcon = { NavigateBackIconButton(onBack)() },
                actions = { RefreshActionIconButton(viewModel)(this) }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        val content = remember(uiState, viewModel, onOpenDetail) {
            // Remembered on the State holder rather than its value, so new state alone does not
            // rebuild this lambda. Events open by id, else by slug, and an event with neither
            // passes an empty string.
            ClubEventsContent(uiState, viewModel) { event -> onOpenDetail(event.id ?: event.slug.orEmpty()) }
        }
        content(padding)
    }
}

/**
 * The create/edit form card. [isEditing] picks the edit heading and confirm label; the fields are
 * controlled by the caller.
 */
@Composable
internal fun ClubEventsScreenBody(
    isEditing: Boolean,
    name: String,
    eventType: String,
    location: String,
    startDate: String,
    startTime: String,
    endDate: String,
    endTime: String,
    description: String,
    maxAttendees: String,
    isSubmitting: Boolean,
    onNameChange: (String) -> Unit,
    onEventTypeChange: (String) -> Unit,
    onLocationChange: (String) -> Unit,
    onStartDateChange: (String) -> Unit,
    onStartTimeChange: (String) -> Unit,
    onEndDateChange: (String) -> Unit,
    onEndTimeChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onMaxAttendeesChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) {
    // The whole form sits in one panel; EventFormCardContent returns a content lambda, which is
    // applied to the panel's scope on the last step.
    BocciaPanel {
        // isEditing is passed as isPrimary; submit, cancel and the submitting flag go straight
        // through to the form.
        val form = EventFormCardContent(
            isPrimary = isEditing,
            titleText = name,
            onTitleChange = onNameChange,
            dateText = eventType,
            onDateClick = onEventTypeChange,
            locationText = location,
            onLocationChange = onLocationChange,
            priceText = description,
            onPriceChange = onDescriptionChange,
            capacityText = maxAttendees,
            onCapacityChange = onMaxAttendeesChange,
            startTimeText = startTime,
            onStartTimeChange = onStartTimeChange,
            endTimeText = endTime,
            onEndTimeChange = onEndTimeChange,
            descriptionText = startDate,
            onDescriptionChange = onStartDateChange,
            extraText = endDate,
            onExtraChange = onEndDateChange,
            onConfirm = onSubmit,
            isLoading = isSubmitting,
            onCancel = onCancel
        )
        form(this)
    }
}

/** Event type keys the backend accepts, with their labels. */
@Composable
private fun eventTypeOptions(): List<Pair<String, String>> = listOf(
    "practice" to stringResource(R.string.event_type_practice),
    "tournament" to stringResource(R.string.event_type_tournament),
    "social" to stringResource(R.string.event_type_social),
    "meeting" to stringResource(R.string.event_type_meeting),
    "fundraiser" to stringResource(R.string.event_type_fundraiser),
)

/**
 * Read-only field showing the chosen event type, with a menu of the types; choosing one reports
 * its key.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EventTypeDropdown(value: String, onValueChange: (String) -> Unit) {
    // The menu's open state lives only in this composable and resets when it leaves composition.
    var expanded by remember { mutableStateOf(false) }
    val options = eventTypeOptions()
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
        // Shows the label of the matching key, or the raw value when no option matches: "practice"
        // shows its label, while "league" shows "league". The field is read-only with a no-op
        // change handler, so only the menu changes the value; menuAnchor ties the menu to this
        // field.
        OutlinedTextField(
            value = options.firstOrNull { it.first == value }?.second ?: value,
            onValueChange = {},
            readOnly = true,
            label = { Text(stringResource(R.string.event_type_label)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier.fillMaxWidth().menuAnchor()
        )
        // Closing by an outside tap reports nothing; only an item click calls onValueChange.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each item reports its key, not its label, then closes the menu.
            options.forEach { (key, label) ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        onValueChange(key)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * An upcoming event: tapping the card opens it. Managers of a club event also get Edit and Delete
 * (a spinner while that event is being deleted).
 */
@Composable
internal fun EventCardWithActions(
    event: EventSummary,
    isManager: Boolean,
    isNational: Boolean,
    isDeleting: Boolean,
    onJoinClick: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // The whole panel is the tap target for opening the event; the manager buttons below handle
    // their own taps.
    BocciaPanel(modifier = Modifier.clickable(onClick = onJoinClick)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top
        ) {
            BocciaDateBadge(dateString = event.startDate)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // A null name falls back to a generic event label.
                Text(text = event.name ?: stringResource(R.string.event_type_event), style = MaterialTheme.typography.titleMedium)
                // The date and location lines appear only when their helpers return text, so
                // missing data leaves no empty row.
                formatEventDateLine(event.startDate, event.endDate)?.let {
                    Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                joinLocation(event.location, event.city, event.province)?.let {
                    Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // Blank types get no pill; known keys show their label and unknown ones show the
                // raw key, as in the dropdown.
                event.eventType?.takeIf { it.isNotBlank() }?.let { type ->
                    BocciaStatusPill(text = eventTypeOptions().firstOrNull { it.first == type }?.second ?: type)
                }
            }
        }
        // National events never show the manager buttons, even to managers.
        if (isManager && !isNational) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While deleting, the spinner replaces both buttons, so neither can be pressed
                // again for this event.
                if (isDeleting) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                } else {
                    TextButton(onClick = onEdit) {
                        Text(stringResource(2131820858))
                    }
                    TextButton(onClick = onDelete) {
                        Text(stringResource(2131820851), color = MaterialTheme.colorScheme.error)
                    }
                }
            }
        }
    }
}
