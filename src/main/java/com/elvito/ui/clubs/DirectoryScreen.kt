/*
 * Shows a paged, filterable directory of clubs, all drawn from the view model's UI state.
 * DirectoryScreen collects that state and watches the list's scroll position to ask the view model
 * for the next page. It then shows one of three layouts: a full-screen loader, a full-screen
 * error, or the list itself. The list holds header actions, filters, an optional error banner, the
 * results and a trailing loader. Each club row is a ClubDirectoryCard, which builds its location,
 * rating and tag rows from optional fields. DirectoryClubItem turns a tap into the club's slug.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.data.remote.dto.ClubListItem
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.joinLocation

/**
 * Screen entry point; navigation is left to the callbacks, and data loading, paging and filtering
 * are left to the view model.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun DirectoryScreen(
    onNavigateBack: () -> Unit,
    onClubTap: (String) -> Unit,
    onNavigateToCreateClub: () -> Unit,
    onNavigateToEvents: () -> Unit,
    viewModel: DirectoryViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the UI only reads state while
    // visible.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // Request the next page once the list is scrolled to within four items of its end.
    val shouldLoadMore by remember {
        derivedStateOf {
            // The index counts every LazyColumn item, including the four or five header rows. With
            // 20 clubs the threshold is index 16, reached around the twelfth club. With no clubs
            // the threshold is -4, so the flag is true at once.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex >= state.clubs.size - 4
        }
    }
    // Keyed on the boolean, the effect reruns only when the flag flips; while it stays true, no
    // further request is sent.
    LaunchedEffect(shouldLoadMore) {
        // Both state checks stop a second request while one is in flight, and any request once the
        // last page is reached.
        if (shouldLoadMore && state.canLoadMore && !state.isLoadingMore) {
            viewModel.loadMore()
        }
    }
    // Null and blank values both count as inactive; a query of "abc" plus country "CA" gives 2.
    val activeFilterCount = listOf(
        state.query,
        state.countryFilter,
        state.provinceFilter,
        state.cityFilter
    ).count { !it.isNullOrBlank() }

    BocciaScreenScaffold(
        title = "Club Directory",
        subtitle = "Find boccia clubs worldwide"
    ) { innerPadding ->
        when {
            // The full-screen loader appears only when nothing is shown yet; a reload with clubs
            // present keeps the list on screen.
            state.isLoading && state.clubs.isEmpty() -> {
                BocciaLoadingState("Loading clubs", Modifier.fillMaxSize().padding(innerPadding))
            }
            // An error replaces the screen only when there are no clubs to show; otherwise it
            // becomes the banner below the filters.
            state.error != null && state.clubs.isEmpty() -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    item { DirectoryErrorState(viewModel, state) }
                }
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    item { DirectoryHeaderActions(activeFilterCount, onNavigateToCreateClub, onNavigateToEvents, state) }
                    item { DirectoryDivider() }
                    item { DirectorySearchFilters(viewModel, activeFilterCount, state) }
                    // The banner sits above the results so the clubs already loaded stay usable
                    // during an error.
                    if (state.error != null) {
                        item { DirectoryErrorBanner(viewModel, state) }
                    }
                    item { DirectoryResultsHeader(state) }
                    if (state.clubs.isEmpty()) {
                        item { EmptyClubsMessage(onNavigateToCreateClub) }
                    } else {
                        // Keys come from id, else slug, else name, else the fixed text "club";
                        // Compose needs keys that are unique within the list.
                        items(
                            items = state.clubs,
                            key = { it.id ?: it.slug ?: it.name ?: "club" }
                        ) { club ->
                            DirectoryClubItem(club, onClubTap)
                        }
                    }
                    // Shown below the last club while the next page is fetched.
                    if (state.isLoadingMore) {
                        item { LoadingMoreIndicator() }
                    }
                }
            }
        }
    }
}

/**
 * Card for one club; every row below the name is omitted when its data is missing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ClubDirectoryCard(
    club: ClubListItem,
    onClick: () -> Unit
) {
    // A null result hides the location row.
    val location = joinLocation(club.city, club.province, club.country)
    // Session type comes first, then the four flags in fixed order; the comparison with true
    // treats a null flag as false.
    val tags = buildList {
        club.sessionType?.takeIf { it.isNotBlank() }?.let { add(it) }
        if (club.adaptiveEquipmentAvailable == true) add("Adaptive equipment")
        if (club.coachPresent == true) add("Coach present")
        if (club.beginnerFriendly == true) add("Beginner friendly")
        if (club.competitivePathway == true) add("Competitive pathway")
    }

    BocciaPanel(modifier = Modifier.clickable(onClick = onClick)) {
        // A missing name falls back to "Club" and is cut to one line with an ellipsis.
        Text(
            text = club.name ?: "Club",
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        if (location != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Default.Place, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(
                    text = location,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        club.accessibilityRating?.let { rating ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Default.Star, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                // The rating is printed as given, so 4 shows as "Accessibility 4/5".
                Text(
                    text = "Accessibility $rating/5",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        if (tags.isNotEmpty()) {
            // FlowRow wraps the chips onto further lines when they don't fit the card's width.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ClubTagChips(tags)
            }
        }
    }
}

/**
 * One club of the list; a tap opens the club's public page by its slug. A club without a slug
 * cannot be opened.
 */
@Composable
internal fun DirectoryClubItem(club: ClubListItem, onClubTap: (String) -> Unit) {
    // With a null slug the card still takes taps, but the callback is never invoked.
    ClubDirectoryCard(club) { club.slug?.let(onClubTap) }
}
