/*
 * Renders the detail screen for one event from a view model's UI state: a loading indicator, a
 * retry card when no event is present, or a scrolling list of sections. EventDetailScreen collects
 * the state, shows each error in a snackbar and then asks the view model to clear it, and builds
 * the list. Optional sections such as accessibility, travel, contacts and photos are added only
 * when at least one of their fields holds a value. Private helpers draw the overview panel, the
 * photo strip, the contact panel and one card per schedule day. The contact panel's email and
 * phone buttons go through openExternalUrl, and every register action passes the event slug to
 * onNavigateToRegister.
 */
package com.elvito.ui.events

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import coil.compose.AsyncImage
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventScheduleDay
import com.elvito.ui.components.BocciaDateBadge
import com.elvito.ui.components.BocciaDivider
import com.elvito.ui.components.BocciaEmptyStateCard
import com.elvito.ui.components.BocciaHeroCard
import com.elvito.ui.components.BocciaKeyValueLine
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader
import com.elvito.ui.components.BocciaStatusChip
import com.elvito.ui.components.formatEventDateLine
import com.elvito.ui.components.formatShortDate
import com.elvito.ui.components.formatStatusLabel

/**
 * Screen entry point: the view model supplies the state and the retry and clear-error actions,
 * while navigation is left to the two callbacks, which do nothing by default.
 */
@Composable
fun EventDetailScreen(
    onNavigateBack: () -> Unit = {},
    onNavigateToRegister: (String) -> Unit = {},
    viewModel: EventDetailViewModel = hiltViewModel()
) {
    // The state is read through a delegate, so every access to uiState below reads the latest
    // value. Collection stops while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // remember keeps the same host across recompositions, so a snackbar that is showing survives
    // redraws of the screen.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // The effect is keyed on the error text. showSnackbar suspends until the snackbar is dismissed
    // or times out, and clearError runs only after that. If a different error arrives meanwhile,
    // the running coroutine is cancelled and the newer message is shown instead.
    LaunchedEffect(uiState.error) {
        uiState.error?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }

    // The title and subtitle fall back to fixed text while no event is loaded, or when
    // formatEventDateLine returns null.
    BocciaScreenScaffold(
        title = uiState.event?.name ?: "Event Details",
        subtitle = formatEventDateLine(uiState.event?.startDate, uiState.event?.endDate) ?: "Public event details",
        onBack = onNavigateBack,
        snackbarHostState = snackbarHostState
    ) { padding ->
        if (uiState.isLoading) {
            // Loading is checked first, so a stale event or a missing event is not drawn while a
            // load is running.
            BocciaLoadingState(
                message = "Loading event details",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            )
        } else if (uiState.event == null) {
            // The retry card sits in the same padded list as the loaded content, and its button
            // calls loadEvent on the view model again.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(16.dp)
            ) {
                item {
                    BocciaEmptyStateCard(
                        title = "Event unavailable",
                        message = "The public event details could not be loaded.",
                        actionLabel = "Retry",
                        onAction = viewModel::loadEvent
                    )
                }
            }
        } else {
            // A delegated property cannot be smart-cast, so the null check above does not carry
            // over and the event is read again here; this branch runs only when it was non-null.
            val event = uiState.event!!
            // A null registrationOpen counts as open. For example, a slug of "spring-cup" with
            // registrationOpen null enables the button, while false, or a blank slug, shows
            // "Registrations closed" instead.
            val registrationEnabled = event.slug.isNotBlank() && event.registrationOpen != false
            // Builds (value, label) pairs in the order status, spots, capacity, host, skipping
            // absent fields. The host is the first non-null of organization, owner and organizer,
            // and it is dropped if that value is blank. So an organization of "" with an owner of
            // "Ana" gives no Host stat, because the elvis operator stops at the empty string.
            val heroStats = buildList {
                event.status?.let { add(formatStatusLabel(it) to "Status") }
                event.spotsAvailable?.let { add(it.toString() to "Spots left") }
                event.maxParticipants?.let { add(it.toString() to "Capacity") }
                (event.organizerOrganization ?: event.ownerName ?: event.organizerName)
                    ?.takeIf { it.isNotBlank() }
                    ?.let { add(it to "Host") }
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    // The meta line falls back to the raw status when no date line can be
                    // formatted. The action is disabled under the same rule that picks its label.
                    BocciaHeroCard(
                        title = event.name,
                        subtitle = event.description.orEmpty().ifBlank { "Structured public event details from ElviTo." },
                        stats = heroStats,
                        modifier = Modifier.fillMaxWidth(),
                        metaOverride = formatEventDateLine(event.startDate, event.endDate) ?: event.status,
                        actionLabel = if (registrationEnabled) "Register for event" else "Registrations closed",
                        actionEnabled = registrationEnabled,
                        onActionClick = { onNavigateToRegister(event.slug) }
                    )
                }

                item {
                    BocciaSectionHeader(
                        title = "Overview",
                        subtitle = "Date, venue, registration, and capacity."
                    )
                }

                item {
                    OverviewPanel(event = event, onNavigateToRegister = onNavigateToRegister)
                }

                // The header and the strip are added together, so no gallery header appears when
                // the event has no photos.
                if (event.venuePhotos.isNotEmpty()) {
                    item {
                        BocciaSectionHeader(
                            title = "Venue photos",
                            subtitle = "Scroll through the published event gallery."
                        )
                    }
                    item {
                        EventPhotoStrip(photos = event.venuePhotos)
                    }
                }

                // This condition mirrors the row checks inside the panel, so the section is
                // omitted entirely when all three fields are null or blank.
                if (
                    !event.accessibilityNotes.isNullOrBlank() ||
                    !event.seatingLayout.isNullOrBlank() ||
                    !event.wheelchairRoutes.isNullOrBlank()
                ) {
                    item {
                        BocciaSectionHeader(
                            title = "Accessibility",
                            subtitle = "Rehabilitation-conference logistics for participants and families."
                        )
                    }
                    item {
                        BocciaPanel(modifier = Modifier.fillMaxWidth()) {
                            // Each row is drawn only for a non-blank value.
                            event.accessibilityNotes?.takeIf { it.isNotBlank() }?.let {
                                BocciaKeyValueLine(label = "Accessibility notes", value = it)
                            }
                            event.seatingLayout?.takeIf { it.isNotBlank() }?.let {
                                BocciaDivider()
                                BocciaKeyValueLine(label = "Seating layout", value = it)
                            }
                            event.wheelchairRoutes?.takeIf { it.isNotBlank() }?.let {
                                BocciaDivider()
                                BocciaKeyValueLine(label = "Wheelchair routes", value = it)
                            }
                        }
                    }
                }

                // Travel minutes count even though they are not text, so a value of 0 alone is
                // enough to show this section.
                if (
                    !event.parkingInfo.isNullOrBlank() ||
                    !event.transitInfo.isNullOrBlank() ||
                    !event.nearbyHotels.isNullOrBlank() ||
                    event.estimatedTravelTimeMinutes != null
                ) {
                    item {
                        BocciaSectionHeader(
                            title = "Travel logistics",
                            subtitle = "Parking, transport, lodging, and arrival time."
                        )
                    }
                    item {
                        BocciaPanel(modifier = Modifier.fillMaxWidth()) {
                            event.parkingInfo?.takeIf { it.isNotBlank() }?.let {
                                BocciaKeyValueLine(label = "Parking", value = it)
                            }
                            event.transitInfo?.takeIf { it.isNotBlank() }?.let {
                                BocciaDivider()
                                BocciaKeyValueLine(label = "Transit / shuttle", value = it)
                            }
                            event.nearbyHotels?.takeIf { it.isNotBlank() }?.let {
                                BocciaDivider()
                                BocciaKeyValueLine(label = "Nearby lodging", value = it)
                            }
                            // Only null is skipped here. A value of 45 reads "45 minutes", and 0
                            // reads "0 minutes".
                            event.estimatedTravelTimeMinutes?.let {
                                BocciaDivider()
                                BocciaKeyValueLine(label = "Estimated to venue", value = "$it minutes")
                            }
                        }
                    }
                }

                // The section appears if any of the four fields is non-blank. The dividers are
                // placed inside ContactPanel.
                if (
                    !event.contactEmail.isNullOrBlank() ||
                    !event.contactPhone.isNullOrBlank() ||
                    !event.organizerName.isNullOrBlank() ||
                    !event.organizerOrganization.isNullOrBlank()
                ) {
                    item {
                        BocciaSectionHeader(
                            title = "Contacts",
                            subtitle = "Organizer details and direct contact actions."
                        )
                    }
                    item {
                        ContactPanel(event = event, context = context)
                    }
                }

                if (event.days.isNotEmpty()) {
                    item {
                        BocciaSectionHeader(
                            title = "Schedule",
                            subtitle = "Daily break-out and keynote structure."
                        )
                    }
                    // Days are keyed by id. LazyColumn requires its keys to be unique, and a
                    // repeated id throws at runtime.
                    items(event.days, key = { it.id }) { day ->
                        ScheduleDayCard(day = day)
                    }
                } else {
                    // An empty day list shows a placeholder card in place of the schedule header.
                    item {
                        BocciaEmptyStateCard(
                            title = "Schedule unavailable",
                            message = "The public schedule has not been published."
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chips and detail rows for the overview. FlowRow wraps the chips onto further lines when they do
 * not fit, and it needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OverviewPanel(
    event: Event,
    onNavigateToRegister: (String) -> Unit
) {
    BocciaPanel {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            event.status?.let { BocciaStatusChip(it) }
            event.eventType?.takeIf { it.isNotBlank() }?.let { BocciaStatusChip(it) }
            // A null registrationOpen shows no chip, yet the register button below still appears.
            event.registrationOpen?.let { BocciaStatusChip(if (it) "Registration open" else "Registration closed") }
        }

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

        // The deadline row is shown only when formatShortDate can format the value; otherwise it
        // is silently left out.
        event.registrationDeadline?.let { deadline ->
            formatShortDate(deadline)?.let {
                BocciaDivider()
                BocciaKeyValueLine(label = "Registration deadline", value = it)
            }
        }

        event.maxParticipants?.let {
            BocciaDivider()
            BocciaKeyValueLine(label = "Capacity", value = "$it participants")
        }

        event.spotsAvailable?.let {
            BocciaDivider()
            BocciaKeyValueLine(label = "Spots remaining", value = it.toString())
        }

        event.cost?.takeIf { it.isNotBlank() }?.let {
            BocciaDivider()
            BocciaKeyValueLine(label = "Cost", value = it)
        }

        (event.organizerOrganization ?: event.ownerName ?: event.organizerName)
            ?.takeIf { it.isNotBlank() }
            ?.let {
                BocciaDivider()
                BocciaKeyValueLine(label = "Hosted by", value = it)
            }

        // Repeats the registrationEnabled rule from EventDetailScreen, so the button here and the
        // hero action appear under the same condition; a change to one needs the same change in
        // the other.
        if (event.slug.isNotBlank() && event.registrationOpen != false) {
            Button(
                onClick = { onNavigateToRegister(event.slug) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Register for event")
            }
        }
    }
}

/**
 * Photos are passed without keys, so each card is identified by its position in the list.
 */
@Composable
private fun EventPhotoStrip(photos: List<String>) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(photos) { photoUrl ->
            EventGalleryCard(imageUrl = photoUrl)
        }
    }
}

/**
 * Lists organizer and contact rows, placing a divider only between rows that are actually present,
 * and offers email and call buttons that hand mailto and tel URIs to other apps.
 */
@Composable
private fun ContactPanel(
    event: Event,
    context: Context
) {
    // The email and phone rows take a divider only when a row stands above them.
    val hasOrganizerRow = !event.organizerOrganization.isNullOrBlank() || !event.organizerName.isNullOrBlank()
    BocciaPanel {
        event.organizerOrganization?.takeIf { it.isNotBlank() }?.let {
            BocciaKeyValueLine(label = "Organization", value = it)
        }

        event.organizerName?.takeIf { it.isNotBlank() }?.let {
            // The organizer row gets a divider only when the organization row stands above it.
            if (!event.organizerOrganization.isNullOrBlank()) {
                BocciaDivider()
            }
            BocciaKeyValueLine(label = "Organizer", value = it)
        }

        // The address is appended to "mailto:" as-is, with no encoding.
        event.contactEmail?.takeIf { it.isNotBlank() }?.let { email ->
            if (hasOrganizerRow) BocciaDivider()
            BocciaKeyValueLine(label = "Email", value = email)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                Button(
                    onClick = { context.openExternalUrl("mailto:$email") }
                ) {
                    Text("Email")
                }
            }
        }

        event.contactPhone?.takeIf { it.isNotBlank() }?.let { phone ->
            if (hasOrganizerRow || !event.contactEmail.isNullOrBlank()) BocciaDivider()
            BocciaKeyValueLine(label = "Phone", value = phone)
            OutlinedButton(onClick = { context.openExternalUrl("tel:$phone") }) {
                Text("Call")
            }
        }
    }
}

/**
 * One schedule day: a date badge beside a column holding the heading, the date line, the
 * description and the activities.
 */
@Composable
private fun ScheduleDayCard(day: EventScheduleDay) {
    BocciaPanel {
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            BocciaDateBadge(raw = day.date)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The heading falls back from dayName to the formatted date, then to fixed text.
                // When dayName is null, the formatted date serves as the heading and also appears
                // again on the line below.
                Text(
                    text = day.dayName ?: formatShortDate(day.date) ?: "Event day",
                    style = androidx.compose.material3.MaterialTheme.typography.titleMedium
                )
                formatShortDate(day.date)?.let {
                    Text(
                        text = it,
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                    )
                }
                day.description?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                    )
                }
                if (day.activities.isNotEmpty()) {
                    // Activities are joined on one line, so ["Keynote", "Break-out"] reads
                    // "Keynote • Break-out".
                    Text(
                        text = day.activities.joinToString(" • "),
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                        style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Asks the system for any app that can view the parsed URI. When none exists, the exception is
 * caught and the tap does nothing, so the screen does not crash.
 */
private fun Context.openExternalUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // No installed app handles this URI scheme, so nothing opens.
    }
}

/**
 * One venue photo, 260 by 168 dp with the theme's medium corners. Until the picture has been
 * loaded, or if it cannot be, the card stays an empty surface.
 */
@Composable
private fun EventGalleryCard(imageUrl: String) {
    Surface(
        modifier = Modifier
            .width(260.dp)
            .height(168.dp),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        // Crop scales the image to fill the whole 260 by 168 card and clips whatever overflows, so
        // photos of any aspect ratio keep the card size fixed.
        AsyncImage(
            model = imageUrl,
            contentDescription = "Venue photo",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
