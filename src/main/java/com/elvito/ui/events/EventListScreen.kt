/*
 * Shows a paginated list of events from EventListViewModel's uiState, which is collected with
 * lifecycle awareness. The screen picks one of four layouts: a full-screen loader, a first-page
 * error card, an empty message, or the populated list. In the populated list, scrolling near the
 * end sets a derived flag, and that flag asks the view model for the next page. Errors reach the
 * user twice, as a snackbar and as an inline card. The card's retry calls loadInitialEvents when
 * no events are loaded, or loadNextPage when some are. Tapping a card passes that event's id to
 * onNavigateToEvent.
 */
package com.elvito.ui.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.domain.model.Event
import com.elvito.ui.components.BocciaDateBadge
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaMetricTile
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader
import com.elvito.ui.components.BocciaStatusPill
import com.elvito.ui.components.formatEventDateLine

@Composable
fun EventListScreen(
    onNavigateBack: () -> Unit = {},
    onNavigateToEvent: (String) -> Unit = {},
    viewModel: EventListViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // This state is attached only to the populated LazyColumn. In the other layouts its layout
    // info stays empty, and the events.isNotEmpty() check below keeps pagination from firing
    // there.
    val listState = rememberLazyListState()
    // Pagination trigger: fetch the next page once the last three loaded rows
    // are reached.
    val shouldLoadMore by remember {
        derivedStateOf {
            // With no visible rows the index falls back to 0. totalItemsCount counts every row,
            // not only events. Example: 20 events and no error banner give 23 rows (summary,
            // header, events at 2..21, footer at 22), so the flag turns true once row 20, the 19th
            // event, is visible.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val totalItems = listState.layoutInfo.totalItemsCount
            // Reading uiState inside derivedStateOf goes through the collected State. The flag
            // therefore recomputes on state changes as well as on scrolling.
            lastVisibleItem >= totalItems - 3 &&
                uiState.hasMorePages &&
                !uiState.isLoadingMore &&
                uiState.events.isNotEmpty()
        }
    }
    // The effect is keyed on the boolean, so it runs only when the flag flips. While a page loads,
    // isLoadingMore forces the flag to false. If the user is still near the end afterwards, it
    // flips back to true and requests another page.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) viewModel.loadNextPage()
    }
    // showSnackbar suspends until the snackbar is dismissed, so the error is cleared only
    // afterwards, and only while events are shown; with none, the error panel keeps it.
    // Resetting it to null lets an identical message show again later.
    LaunchedEffect(uiState.error) {
        uiState.error?.let {
            snackbarHostState.showSnackbar(it)
            if (uiState.events.isNotEmpty()) viewModel.clearError()
        }
    }
    BocciaScreenScaffold(
        title = "Events",
        subtitle = "Competitions, clinics, and community play",
        snackbarHostState = snackbarHostState,
    ) { innerPadding ->
        when {
            // The branches are checked in order, and the first two apply only while no events are
            // loaded. A reload or error that happens with events on screen falls through to the
            // populated list.
            uiState.isLoading && uiState.events.isEmpty() -> {
                BocciaLoadingState(
                    label = "Loading events",
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                )
            }
            uiState.error != null && uiState.events.isEmpty() -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item { ErrorPanel(viewModel = viewModel, uiState = uiState) }
                }
            }
            // Reached when loading has finished with no error and no events.
            uiState.events.isEmpty() -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item { EmptyEventsTitle() }
                    item { EmptyEventsHint() }
                }
            }
            else -> {
                // Types are trimmed, blanks and nulls are dropped, and the rest are compared
                // case-sensitively. For example, "Clinic", " Clinic ", null and "" count as 1, but
                // "Clinic" and "clinic" count as 2.
                val eventTypeCount = uiState.events
                    .mapNotNull { it.eventType?.trim()?.takeIf(String::isNotBlank) }
                    .distinct()
                    .size
                // Only location is counted here, while EventCard falls back to venue. An event
                // with just a venue shows a place line on its card but adds nothing to this count.
                val locationCount = uiState.events
                    .mapNotNull { it.location?.trim()?.takeIf(String::isNotBlank) }
                    .distinct()
                    .size
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    item { EventSummary(eventTypeCount, locationCount, uiState) }
                    // The banner row exists only while an error is set, and it shifts every later
                    // row index down by one.
                    uiState.error?.let {
                        item { ErrorBanner(viewModel, uiState) }
                    }
                    item { EventListHeader() }
                    // Keying rows by id keeps each row's state attached to its event as pages are
                    // appended. Ids must be unique across all pages, because LazyColumn rejects
                    // duplicate keys.
                    items(uiState.events, key = { it.id }) { event ->
                        EventCard(event = event) { onNavigateToEvent(event.id) }
                    }
                    // The spinner row sits between the last event and the footer only while a next
                    // page is being fetched.
                    if (uiState.isLoadingMore) {
                        item { LoadingMoreIndicator() }
                    }
                    item { ListFooter() }
                }
            }
        }
    }
}

@Composable
private fun EventCard(event: Event, onClick: () -> Unit) {
    // This label is built from the name alone. Type, dates, place and spots are not part of it.
    val accessibilityLabel = "Event ${event.name}"
    // The whole panel is the tap target. The semantics block makes screen readers announce it as a
    // button with the label above.
    BocciaPanel(
        modifier = Modifier
            .clickable(onClick = onClick)
            .semantics {
                role = Role.Button
                contentDescription = accessibilityLabel
            },
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.Top) {
            // The badge is passed the raw start date text. How that text is parsed is left to
            // BocciaDateBadge.
            BocciaDateBadge(isoText = event.startDate)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(event.name, style = MaterialTheme.typography.titleMedium)
                // Only the first character is title-cased, and the text is not trimmed. "clinic"
                // becomes "Clinic", but " clinic" keeps its leading space and stays lowercase.
                event.eventType
                    ?.takeIf { it.isNotBlank() }
                    ?.replaceFirstChar { it.titlecase() }
                    ?.let {
                        Text(
                            it,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                // When formatEventDateLine returns null, the date line is left out entirely.
                formatEventDateLine(event.startDate, event.endDate)?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                (event.location ?: event.venue)?.takeIf { it.isNotBlank() }?.let { location ->
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        // A null description marks the icon as decorative, so screen readers skip
                        // it and read only the place text.
                        Icon(Icons.Default.Place, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                        Text(
                            location,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // Only a null value hides this line. A value of 0 still shows "0 spots remaining".
                event.spotsAvailable?.let {
                    Text(
                        "$it spots remaining",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The pill is skipped for both null and blank status. After this check the compiler
            // treats status as non-null, so it can be passed directly.
            if (!event.status.isNullOrBlank()) {
                BocciaStatusPill(label = event.status)
            }
        }
    }
}

/**
 * Shown in place of the list when the first page failed. Retry loads page 1 again.
 */
@Composable
private fun ErrorPanel(viewModel: EventListViewModel, uiState: EventListUiState) {
    // The fallback message appears only if this panel is composed while the error is null.
    BocciaErrorCard(uiState.error ?: "Unable to load events", viewModel::loadInitialEvents)
}

/**
 * Shown above the loaded events when a later page failed. Retry asks for that page again.
 */
@Composable
private fun ErrorBanner(viewModel: EventListViewModel, uiState: EventListUiState) {
    // Unlike ErrorPanel, this card stays above the events, so the rows already loaded remain
    // visible and usable.
    BocciaErrorCard(uiState.error ?: "Unable to load more events", viewModel::loadNextPage)
}

@Composable
private fun EmptyEventsTitle() {
    Text(
        "No upcoming events",
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
private fun EmptyEventsHint() {
    Text(
        "Published competitions and clinics will appear here.",
        modifier = Modifier.padding(top = 6.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Counts of the loaded events: how many, how many distinct types and how many distinct locations.
 */
@Composable
private fun EventSummary(eventTypeCount: Int, locationCount: Int, uiState: EventListUiState) {
    // All three tiles have weight 1f, so they split the row width equally whatever their values.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        BocciaMetricTile(
            label = "Events",
            value = uiState.events.size.toString(),
            modifier = Modifier.weight(1f),
        )
        BocciaMetricTile(
            label = "Event types",
            value = eventTypeCount.toString(),
            modifier = Modifier.weight(1f),
        )
        BocciaMetricTile(
            label = "Locations",
            value = locationCount.toString(),
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun EventListHeader() {
    BocciaSectionHeader(
        title = "Upcoming events",
        subtitle = "Tap an event for details and registration.",
    )
}

@Composable
private fun LoadingMoreIndicator() {
    // fillMaxWidth together with Center alignment centres the spinner horizontally within its list
    // row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun ListFooter() {
    // This row is always the last item in the populated list. It is included in the row count used
    // by the pagination trigger.
    Text(
        "Only upcoming events are listed.",
        modifier = Modifier.padding(vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}
