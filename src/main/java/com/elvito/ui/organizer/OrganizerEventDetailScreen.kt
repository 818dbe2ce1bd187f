/*
 * Shows an organizer's view of one event, driven entirely by the ViewModel's uiState. The screen
 * turns an error into a snackbar and then clears it, navigates back once a deletion succeeds, and
 * only deletes after the confirmation dialog is accepted. The body is either a loading indicator,
 * a not-found panel, or a lazy list of sections built from Event fields. Optional sections appear
 * only when they have something to show. Navigation goes through the callbacks using the event id
 * or slug, while publishing and deleting go back to the ViewModel. The private composables below
 * hold no state of their own and only render the values and callbacks passed in.
 */
package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.elvito.data.remote.dto.EventDay
import com.elvito.domain.model.Event
import com.elvito.ui.components.BocciaDivider
import com.elvito.ui.components.BocciaHeroCard
import com.elvito.ui.components.BocciaKeyValueLine
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.formatEventDateLine
import com.elvito.ui.components.formatShortDate
import com.elvito.ui.components.formatStatusLabel

@Composable
fun OrganizerEventDetailScreen(
    onNavigateBack: () -> Unit = {},
    onNavigateToEdit: (eventId: String) -> Unit = {},
    onNavigateToRegistrations: (eventId: String) -> Unit = {},
    onNavigateToDays: (eventId: String) -> Unit = {},
    onNavigateToPublicEvent: (slug: String) -> Unit = {},
    viewModel: OrganizerEventDetailViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes during that time
    // are picked up on return rather than lost.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // remember keeps the same host across recompositions, so a snackbar in progress is not dropped
    // when uiState changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect restarts whenever the error text changes. showSnackbar suspends until the
    // snackbar is dismissed or times out, and only then is the error cleared. Clearing it lets the
    // same message show again later, because a repeated identical value would not restart the
    // effect. If a new error arrives mid-display, the old effect is cancelled before its
    // clearError runs.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { error ->
            snackbarHostState.showSnackbar(error)
            viewModel.clearError()
        }
    }

    // The effect is keyed on the flag, so it fires on the change to true and not on every
    // recomposition.
    LaunchedEffect(uiState.deleteSuccess) {
        if (uiState.deleteSuccess) {
            onNavigateBack()
        }
    }

    // Deletion runs only through deleteEvent here. The Delete buttons elsewhere only request
    // this dialog.
    if (uiState.showDeleteConfirm) {
        // Tapping outside the dialog or pressing back dismisses it the same way Cancel does.
        // Visibility is controlled only by showDeleteConfirm.
        AlertDialog(
            onDismissRequest = viewModel::dismissDeleteConfirmation,
            title = { Text("Delete event?") },
            text = { Text("This action cannot be undone.") },
            confirmButton = {
                Button(
                    onClick = viewModel::deleteEvent,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                ) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = viewModel::dismissDeleteConfirmation) {
                    Text("Cancel")
                }
            },
        )
    }

    // Copying to a local val lets the else branch below smart-cast event to non-null, which a
    // property read through uiState would not allow.
    val event = uiState.event

    // Both header texts fall back to fixed strings when there is no event, or when
    // formatEventDateLine returns null.
    BocciaScreenScaffold(
        title = event?.name ?: "Event Details",
        subtitle = formatEventDateLine(event?.startDate, event?.endDate)
            ?: "Organizer event details",
        onBack = onNavigateBack,
        snackbarHostState = snackbarHostState,
    ) { innerPadding ->
        when {
            // Loading is checked first, so a load in progress shows the spinner instead of the
            // not-found panel even while event is still null.
            uiState.isLoading -> BocciaLoadingState(
                message = "Loading organizer event",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
            )

            // The same error that feeds the snackbar is shown here. After clearError runs, this
            // text falls back to "Event not found."
            event == null -> LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentPadding = PaddingValues(16.dp),
            ) {
                item {
                    BocciaPanel {
                        Text(
                            uiState.error ?: "Event not found.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }

            else -> LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The hero card's primary action opens registrations for this event's id.
                item {
                    OrganizerHeroCard(
                        event = event,
                        registrationCount = uiState.registrationCount,
                        onNavigateToRegistrations = { onNavigateToRegistrations(event.id) },
                    )
                }

                item {
                    Text("Overview", style = MaterialTheme.typography.titleMedium)
                }

                item {
                    // The capacity and description are passed separately, although both come from
                    // the same event.
                    OverviewPanel(
                        event = event,
                        registrationCount = uiState.registrationCount,
                        maxParticipants = event.maxParticipants,
                        description = event.description,
                    )
                }

                // The header and the strip are emitted together, so an empty photo list leaves no
                // orphan title.
                if (event.venuePhotos.isNotEmpty()) {
                    item {
                        Text("Venue Photos", style = MaterialTheme.typography.titleMedium)
                    }
                    item {
                        VenuePhotoStrip(event.venuePhotos)
                    }
                }

                // The section appears when at least one field is non-blank, and each line inside
                // filters again. For example, notes of "  " plus a seating layout of "Rows A-C"
                // shows the section with only the Seating layout line.
                if (!event.accessibilityNotes.isNullOrBlank() ||
                    !event.seatingLayout.isNullOrBlank() ||
                    !event.wheelchairRoutes.isNullOrBlank()
                ) {
                    item {
                        Text("Accessibility", style = MaterialTheme.typography.titleMedium)
                    }
                    item {
                        BocciaPanel {
                            event.accessibilityNotes?.takeIf { it.isNotBlank() }?.let {
                                BocciaKeyValueLine(label = "Accessibility notes", value = it)
                            }
                            event.seatingLayout?.takeIf { it.isNotBlank() }?.let {
                                BocciaKeyValueLine(label = "Seating layout", value = it)
                            }
                            event.wheelchairRoutes?.takeIf { it.isNotBlank() }?.let {
                                BocciaKeyValueLine(label = "Wheelchair routes", value = it)
                            }
                        }
                    }
                }

                // The travel time counts as present whenever it is non-null, including 0. With all
                // the text fields null and 45 minutes set, the section shows a single line reading
                // "45 min".
                if (!event.parkingInfo.isNullOrBlank() ||
                    !event.transitInfo.isNullOrBlank() ||
                    !event.nearbyHotels.isNullOrBlank() ||
                    event.estimatedTravelTimeMinutes != null
                ) {
                    item {
                        Text("Travel & Logistics", style = MaterialTheme.typography.titleMedium)
                    }
                    item {
                        BocciaPanel {
                            event.parkingInfo?.takeIf { it.isNotBlank() }?.let {
                                BocciaKeyValueLine(label = "Parking", value = it)
                            }
                            event.transitInfo?.takeIf { it.isNotBlank() }?.let {
                                BocciaKeyValueLine(label = "Transit", value = it)
                            }
                            event.nearbyHotels?.takeIf { it.isNotBlank() }?.let {
                                BocciaKeyValueLine(label = "Nearby hotels", value = it)
                            }
                            event.estimatedTravelTimeMinutes?.let {
                                BocciaKeyValueLine(label = "Estimated travel time", value = "$it min")
                            }
                        }
                    }
                }

                // Publication and Schedule are always shown for a loaded event, unlike the
                // optional sections above.
                item {
                    Text("Publication", style = MaterialTheme.typography.titleMedium)
                }

                item {
                    // Publishing goes to the ViewModel. isPublishing comes back through uiState to
                    // disable the button.
                    PublicationPanel(
                        event = event,
                        isPublishing = uiState.isPublishing,
                        onPublish = viewModel::publishEvent,
                        onViewPublic = { onNavigateToPublicEvent(event.slug) },
                    )
                }

                item {
                    Text("Schedule", style = MaterialTheme.typography.titleMedium)
                }

                // With no days, a placeholder and an Add Days button lead to the same days screen
                // as the Days action below.
                if (uiState.days.isEmpty()) {
                    item {
                        BocciaPanel {
                            Text(
                                "No schedule days yet.",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            OutlinedButton(onClick = { onNavigateToDays(event.id) }) {
                                Text("Add Days")
                            }
                        }
                    }
                } else {
                    // Keys prefer the day id, then the row position, so rows with an id keep their
                    // identity when the list changes.
                    itemsIndexed(uiState.days, key = { index, day -> day.id ?: index }) { _, day ->
                        ScheduleDayCard(day = day)
                    }
                }

                item {
                    Text("Actions", style = MaterialTheme.typography.titleMedium)
                }

                // Every navigation callback here closes over the event that was loaded, so the id
                // and slug match what is displayed.
                item {
                    ActionPanel(
                        event = event,
                        isDeleting = uiState.isDeleting,
                        onEdit = { onNavigateToEdit(event.id) },
                        onViewRegistrations = { onNavigateToRegistrations(event.id) },
                        onManageDays = { onNavigateToDays(event.id) },
                        onViewPublic = { onNavigateToPublicEvent(event.slug) },
                        onDelete = viewModel::showDeleteConfirmation,
                    )
                }
            }
        }
    }
}

@Composable
private fun OrganizerHeroCard(
    event: Event,
    registrationCount: Int,
    onNavigateToRegistrations: () -> Unit,
) {
    // The stats are value-to-label pairs in a fixed order: status if present, registrations
    // always, capacity if set, and venue if non-blank. With no status, 12 registrations, a
    // capacity of 40 and a blank venue, the list is ("12","Registrations") then ("40","Capacity").
    val stats = buildList {
        event.status?.let { add(formatStatusLabel(it) to "Status") }
        add(registrationCount.toString() to "Registrations")
        event.maxParticipants?.let { add(it.toString() to "Capacity") }
        event.venue?.takeIf { it.isNotBlank() }?.let { add(it to "Venue") }
    }

    // Only the first character of eventType is title-cased, so "tournament" becomes "Tournament".
    // A null type falls back to "Organizer event", while an empty string stays empty.
    BocciaHeroCard(
        eyebrow = event.eventType?.replaceFirstChar { it.titlecase() } ?: "Organizer event",
        title = event.name,
        subtitle = event.description?.takeIf { it.isNotBlank() }
            ?: "Edit event details, accessibility notes, travel logistics, and the schedule.",
        statItems = stats,
        primaryActionLabel = "View Registrations",
        onPrimaryAction = onNavigateToRegistrations,
    )
}

/**
 * FlowRow carries ExperimentalLayoutApi, so calling it needs this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OverviewPanel(
    event: Event,
    registrationCount: Int,
    maxParticipants: Int?,
    description: String?,
) {
    BocciaPanel {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Registrations: $registrationCount")
        }

        // Dates is the only line without a leading divider. Every later line draws its own divider
        // just before itself, so a skipped field leaves no stray separator between lines.
        formatEventDateLine(event.startDate, event.endDate)?.let {
            BocciaKeyValueLine(label = "Dates", value = it)
        }
        event.venue?.takeIf { it.isNotBlank() }?.let {
            BocciaDivider()
            BocciaKeyValueLine(label = "Venue", value = it)
        }
        event.location?.takeIf { it.isNotBlank() }?.let {
            BocciaDivider()
            BocciaKeyValueLine(label = "Location", value = it)
        }
        description?.takeIf { it.isNotBlank() }?.let {
            BocciaDivider()
            BocciaKeyValueLine(label = "Description", value = it)
        }
        // A deadline that formatShortDate cannot turn into text is hidden along with its divider,
        // rather than shown raw.
        event.registrationDeadline?.let { raw ->
            formatShortDate(raw)?.let { deadline ->
                BocciaDivider()
                BocciaKeyValueLine(label = "Registration deadline", value = deadline)
            }
        }
        // A value of 0 is still shown, since only null is skipped.
        maxParticipants?.let {
            BocciaDivider()
            BocciaKeyValueLine(label = "Max participants", value = it.toString())
        }
        event.contactEmail?.takeIf { it.isNotBlank() }?.let {
            BocciaDivider()
            BocciaKeyValueLine(label = "Contact email", value = it)
        }
        event.contactPhone?.takeIf { it.isNotBlank() }?.let {
            BocciaDivider()
            BocciaKeyValueLine(label = "Contact phone", value = it)
        }
    }
}

@Composable
private fun VenuePhotoStrip(photos: List<String>) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The items are not keyed, so each image is tracked by its position in the list. Crop
        // fills the 100dp square and trims whatever falls outside it.
        items(photos) { photoUrl ->
            AsyncImage(
                model = photoUrl,
                contentDescription = "Venue photo",
                modifier = Modifier.size(100.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
private fun PublicationPanel(
    event: Event,
    isPublishing: Boolean,
    onPublish: () -> Unit,
    onViewPublic: () -> Unit,
) {
    BocciaPanel {
        when {
            // String?.equals with ignoreCase matches "Draft" or "DRAFT". A null status gives false
            // here because "draft" is not null, so a null status falls through to the slug check.
            event.status.equals("draft", ignoreCase = true) -> {
                Text(
                    "Once published, this event will be visible to the public.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )

                Button(
                    onClick = onPublish,
                    enabled = !isPublishing,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The button is disabled while a publish is running, which stops repeat
                    // requests, and its label switches to show progress.
                    Text(if (isPublishing) "Publishing" else "Publish")
                }
            }

            // Any status other than draft reaches this branch, including null. A slug of
            // "spring-open" displays as "/event/spring-open".
            event.slug.isNotBlank() -> {
                BocciaKeyValueLine(label = "Public link", value = "/event/${event.slug}")
                OutlinedButton(
                    onClick = onViewPublic,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("View public page")
                }
            }

            else -> {
                // This is reached only for a non-draft status with a blank slug.
                Text(
                    "This event is published, but no public slug is available yet.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

@Composable
private fun ScheduleDayCard(day: EventDay) {
    BocciaPanel {
        // When formatShortDate returns null, the first ten characters of the raw value are shown
        // instead. take returns shorter strings whole.
        day.date?.let { raw ->
            Text(
                formatShortDate(raw) ?: raw.take(10),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // The name and description are each skipped when blank, so a day with only a date renders
        // as a single line.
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
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ActionPanel(
    event: Event,
    isDeleting: Boolean,
    onEdit: () -> Unit,
    onViewRegistrations: () -> Unit,
    onManageDays: () -> Unit,
    onViewPublic: () -> Unit,
    onDelete: () -> Unit,
) {
    BocciaPanel {
        // The buttons wrap onto further rows once the panel width runs out, with 10dp gaps between
        // rows and between buttons.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Button(onClick = onEdit) {
                Text("Edit")
            }
            OutlinedButton(onClick = onViewRegistrations) {
                Text("Registrations")
            }
            OutlinedButton(onClick = onManageDays) {
                Text("Days")
            }
            // This uses the same non-blank slug test as the publication panel's public-link
            // branch, so both show or hide together.
            event.slug.takeIf { it.isNotBlank() }?.let {
                OutlinedButton(onClick = onViewPublic) {
                    Text("View public")
                }
            }
            // The button is disabled while isDeleting is true, so no second request can be made
            // until the current one settles.
            Button(
                onClick = onDelete,
                enabled = !isDeleting,
            ) {
                Text("Delete")
            }
        }
    }
}
