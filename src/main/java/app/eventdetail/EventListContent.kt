/*
 * Renders the event list screen body by picking one of four layouts from the current
 * EventListUiState: a full-screen loading panel, an error panel with retry, an empty panel, or the
 * event list. The checks run in order, so the loading and error panels appear only while no events
 * are loaded; once events exist, the list stays visible during later loads. Retry calls the view
 * model's loadInitialEvents. The load-more button launches LoadNextPage in the view model's scope
 * with the state as it was at click time.
 */
package app.eventdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.components.BocciaPanels
import com.elvito.R
import com.elvito.domain.model.Event
import kotlinx.coroutines.launch

/**
 * The body content of the Event List screen.
 * Handles:
 * - Loading state
 * - Error state with retry
 * - Empty state
 * - Events list with load-more pagination
 */
class EventListContent(
    private val uiState: State<EventListUiState>,
    private val viewModel: EventListViewModel,
    private val lazyListState: LazyListState,
    private val onItemClick: (Event) -> Unit,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        when {
            uiState.value.isLoading && uiState.value.events.isEmpty() -> {
                BocciaPanels.loadingState(
                    message = stringResource(R.string.event_list_loading),
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                )
            }
            uiState.value.error != null && uiState.value.events.isEmpty() -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item {
                        // uiState.value is read again inside this lambda, so Kotlin cannot
                        // smart-cast error to non-null, and the fallback text is needed.
                        BocciaPanels.errorState(
                            message = uiState.value.error ?: "Errore sconosciuto",
                            onRetry = { viewModel.loadInitialEvents() },
                        )
                    }
                }
            }
            // Reached when the list is empty and neither loading nor an error is set.
            uiState.value.events.isEmpty() -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item {
                        BocciaPanels.emptyState()
                    }
                }
            }
            else -> {
                // Distinct, non-blank event types and locations among the loaded events
                val eventTypeCount = uiState.value.events
                    .mapNotNull { it.eventType?.trim()?.takeIf { type -> type.isNotBlank() } }
                    .toSet()
                    .size
                // As with types, trimming makes "Roma" and " Roma " one location, but case is
                // kept, so "roma" counts separately; null or blank values are skipped.
                val locationCount = uiState.value.events
                    .mapNotNull { it.location?.trim()?.takeIf { location -> location.isNotBlank() } }
                    .toSet()
                    .size
                // Only this branch uses lazyListState, so the scroll position belongs to the
                // populated list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    state = lazyListState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    item {
                        BocciaPanels.eventSummary(
                            eventTypeCount = eventTypeCount,
                            locationCount = locationCount,
                        )
                    }
                    // Items have no key, so Compose tracks them by position; appending a page
                    // keeps earlier cards in place.
                    items(uiState.value.events) { event ->
                        BocciaPanels.eventCard(
                            event = event,
                            onClick = { onItemClick(event) },
                        )
                    }
                    // hasMorePages is true only when the last fetched page was full, so the button
                    // disappears after a short page.
                    if (uiState.value.hasMorePages) {
                        item {
                            BocciaPanels.loadMoreButton(
                                isLoading = uiState.value.isLoadingMore,
                                onClick = {
                                    viewModel.viewModelScope.launch {
                                        // The state passed in is the value at click time;
                                        // LoadNextPage derives the page to fetch from its
                                        // currentPage.
                                        LoadNextPage(uiState.value, viewModel)()
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
