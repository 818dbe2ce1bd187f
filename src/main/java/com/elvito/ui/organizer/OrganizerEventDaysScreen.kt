/*
 * Shows one event's days and lets the organizer add or delete them. All data comes from
 * OrganizerEventDaysViewModel's uiState, and every field edit and button press goes straight back
 * to the view model as a function reference, so the screen keeps no state beyond the snackbar
 * host. While isLoading is true a spinner replaces everything. Otherwise one scrolling list holds
 * the add form, a heading, and either a placeholder or one card per day.
 */
package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.data.remote.dto.EventDay
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.formatShortDate

/**
 * The days of one event: a form that adds a day (date, optional name and description) above the
 * list of days, each of which can be deleted.
 */
@Composable
fun OrganizerEventDaysScreen(
    onBack: () -> Unit,
    viewModel: OrganizerEventDaysViewModel = hiltViewModel(),
) {
    // Collected only while the lifecycle is at least STARTED; each new state recomposes the parts
    // that read it.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }

    // The error is cleared only after its snackbar has closed, so the same message can show again.
    LaunchedEffect(uiState.error) {
        // When the key changes to null, the effect restarts and stops here without showing
        // anything.
        val message = uiState.error ?: return@LaunchedEffect
        // If a different error arrives while this one is showing, the key change cancels this
        // coroutine, so clearError below is skipped and the new message is shown instead.
        snackbarHostState.showSnackbar(message)
        viewModel.clearError()
    }

    BocciaScreenScaffold(
        title = stringResource(R.string.organizer_event_days_title, uiState.eventName),
        onBack = onBack,
        snackbarHostState = snackbarHostState,
    ) { padding ->
        if (uiState.isLoading) {
            BocciaLoadingState(
                message = "Loading event days",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
            )
        } else {
            // The scaffold padding is applied outside, then 16dp of content padding inside the
            // scrolling area, with 16dp between items.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The form is the first item, so it scrolls off with the list rather than staying
                // fixed.
                item {
                    // Each field shows the value held in uiState and sends every edit to the view
                    // model, so typed text appears only after the state is updated.
                    AddDayPanel(
                        date = uiState.newDayDate,
                        name = uiState.newDayName,
                        description = uiState.newDayDescription,
                        isAdding = uiState.isAdding,
                        onDateChange = viewModel::updateNewDayDate,
                        onNameChange = viewModel::updateNewDayName,
                        onDescriptionChange = viewModel::updateNewDayDescription,
                        onAdd = viewModel::addDay,
                    )
                }

                item {
                    Text("Event Days", style = MaterialTheme.typography.titleMedium)
                }

                // With no days, a single placeholder item takes the place of the cards.
                if (uiState.days.isEmpty()) {
                    item(content = EmptyDaysItemLambda.content)
                } else {
                    // A day without an id falls back to its position as the key.
                    itemsIndexed(uiState.days, key = { index, day -> day.id ?: index }) { _, day ->
                        EventDayCard(
                            day = day,
                            isDeleting = day.id != null && uiState.deletingDayId == day.id,
                            onDelete = { day.id?.let(viewModel::deleteDay) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only the date is required; the view model refuses a blank one.
 */
@Composable
private fun AddDayPanel(
    date: String,
    name: String,
    description: String,
    isAdding: Boolean,
    onDateChange: (String) -> Unit,
    onNameChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onAdd: () -> Unit,
) {
    // The date, name and description fields come first, then the add button.
    BocciaPanel {
        Text("Add a Day", style = MaterialTheme.typography.titleMedium)
        // The date is passed on as typed; the YYYY-MM-DD hint only shows the user the format, and
        // nothing here checks it.
        OutlinedTextField(
            value = date,
            onValueChange = onDateChange,
            label = { Text(stringResource(R.string.date_label)) },
            supportingText = { Text("YYYY-MM-DD") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = name,
            onValueChange = onNameChange,
            label = { Text("Day name (optional)") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // maxLines lets the field grow to four lines and then scroll; it does not cap the text
        // length.
        OutlinedTextField(
            value = description,
            onValueChange = onDescriptionChange,
            label = { Text("Description (optional)") },
            maxLines = 4,
            modifier = Modifier.fillMaxWidth(),
        )
        // Disabled while a day is being added, so the same day is not sent twice.
        Button(
            onClick = onAdd,
            enabled = !isAdding,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
        ) {
            // The spinner uses onPrimary so it stays visible on the button's colour while it takes
            // the place of the label.
            if (isAdding) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text("Add Day")
            }
        }
    }
}

/**
 * An unparsable date still shows its first ten characters. While this day is being deleted, a
 * spinner takes the place of its delete button.
 */
@Composable
private fun EventDayCard(
    day: EventDay,
    isDeleting: Boolean,
    onDelete: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text column is weighted, so it takes the width left over and the delete control
            // stays at the right end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // A null date leaves out the date line; take(10) returns the whole string when it
                // is shorter than ten characters.
                day.date?.let { raw ->
                    Text(
                        formatShortDate(raw) ?: raw.take(10),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                // A null or blank name, such as one made only of spaces, adds no line.
                day.dayName?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                day.description?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // isDeleting is true only for the card whose non-null id matches deletingDayId, so a
            // day without an id never shows the spinner.
            if (isDeleting) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            } else {
                // 48dp keeps the touch target at the usual minimum; for a day without an id, the
                // callback given by the screen does nothing.
                IconButton(onClick = onDelete, modifier = Modifier.size(48.dp)) {
                    Icon(Icons.Default.Delete, contentDescription = "Delete day")
                }
            }
        }
    }
}
