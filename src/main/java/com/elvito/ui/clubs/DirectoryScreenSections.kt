/*
 * Provides the pieces of the club directory screen. Each piece draws from a DirectoryUiState
 * passed in by its caller and sends input straight to DirectoryViewModel methods. The search and
 * filter fields report every change as it happens, the full-screen error and the inline banner
 * both retry through viewModel.retry, and the counts shown come from the size of state.clubs. The
 * remaining pieces are the empty, loading-more, divider and tag-chip parts, with no logic beyond
 * layout.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.ui.components.BocciaDivider
import com.elvito.ui.components.BocciaEmptyCard
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaHeroCard
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaSectionHeader
import com.elvito.ui.components.BocciaStatusPill

/**
 * Full-screen error, shown when loading failed and no club is on screen. Retry reloads page 1.
 */
@Composable
internal fun DirectoryErrorState(viewModel: DirectoryViewModel, state: DirectoryUiState) {
    // When state.error is null, the generic load-error string is shown. The banner below uses a
    // different fallback string.
    BocciaErrorCard(message = state.error ?: stringResource(R.string.clubs_load_error), onRetry = viewModel::retry)
}

/**
 * Hero at the top of the list: how many clubs are listed and how many filters are set, with the
 * create-club and events actions.
 */
@Composable
internal fun DirectoryHeaderActions(
    activeFilterCount: Int,
    onNavigateToCreateClub: () -> Unit,
    onNavigateToEvents: () -> Unit,
    state: DirectoryUiState,
) {
    // Each stat is a value-to-label pair. The first value is the size of the list held in
    // state.clubs, not a count fetched separately.
    BocciaHeroCard(
        title = stringResource(R.string.clubs_directory_title),
        eyebrow = stringResource(R.string.clubs_directory_subtitle),
        description = stringResource(R.string.clubs_directory_caption),
        stats = listOf(
            state.clubs.size.toString() to stringResource(R.string.clubs_directory_listed_label),
            activeFilterCount.toString() to "Filters",
        ),
        actionLabel = "Create a club",
        onAction = onNavigateToCreateClub,
        secondaryActionLabel = "Browse events",
        onSecondaryAction = onNavigateToEvents,
    )
}

@Composable
internal fun DirectoryDivider() {
    BocciaDivider()
}

/**
 * Search text and the country, province and city filters. A blank filter is sent as null, so
 * clearing a field removes that filter. The clear action shows only while a filter is set.
 */
@Composable
internal fun DirectorySearchFilters(viewModel: DirectoryViewModel, activeFilterCount: Int, state: DirectoryUiState) {
    BocciaPanel {
        // The query passes through unchanged on each keystroke. Unlike the filters, clearing it
        // sends an empty string, not null.
        TextField(
            value = state.query,
            onValueChange = viewModel::onQueryChanged,
            label = { Text(stringResource(R.string.directory_search)) },
            placeholder = { Text(stringResource(R.string.directory_search_hint)) },
            leadingIcon = { Icon(Icons.Default.Search, null) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // A null filter shows as empty text. For example, typing two spaces sends null, so the
        // field then redraws as empty and the spaces disappear.
        TextField(
            value = state.countryFilter ?: "",
            onValueChange = { viewModel.onCountryFilter(it.ifBlank { null }) },
            label = { Text(stringResource(R.string.directory_country)) },
            placeholder = { Text(stringResource(R.string.directory_country_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        TextField(
            value = state.provinceFilter ?: "",
            onValueChange = { viewModel.onProvinceFilter(it.ifBlank { null }) },
            label = { Text(stringResource(R.string.directory_province)) },
            placeholder = { Text(stringResource(R.string.directory_province_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        TextField(
            value = state.cityFilter ?: "",
            onValueChange = { viewModel.onCityFilter(it.ifBlank { null }) },
            label = { Text(stringResource(R.string.directory_city)) },
            placeholder = { Text(stringResource(R.string.directory_city_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // activeFilterCount comes from the caller. At zero, the clear link is not drawn at all.
        if (activeFilterCount > 0) {
            Text(
                text = stringResource(R.string.filter_clear_all),
                modifier = Modifier.clickable(onClick = viewModel::clearFilters),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Error above the list while clubs are already shown, for example when a later page failed.
 */
@Composable
internal fun DirectoryErrorBanner(viewModel: DirectoryViewModel, state: DirectoryUiState) {
    // The inline banner shows with clubs already listed, and its fallback string differs from the
    // full-screen error's.
    BocciaErrorCard(message = state.error ?: stringResource(R.string.clubs_directory_error), onRetry = viewModel::retry)
}

@Composable
internal fun DirectoryResultsHeader(state: DirectoryUiState) {
    // The count is appended after the localized title, for example " (12)" for twelve clubs, so it
    // sits at the end in every language.
    BocciaSectionHeader(
        title = stringResource(R.string.directory_matches_title) + " (${state.clubs.size})",
        subtitle = stringResource(R.string.directory_matches_subtitle),
    )
}

@Composable
internal fun EmptyClubsMessage(onNavigateToCreateClub: () -> Unit) {
    // The empty state's action uses the same create-club callback as the header's main action.
    BocciaEmptyCard(
        icon = Icons.Default.Search,
        title = stringResource(R.string.directory_empty_title),
        subtitle = stringResource(R.string.directory_empty_message),
        actionLabel = stringResource(R.string.directory_suggest_club),
        onAction = onNavigateToCreateClub,
    )
}

@Composable
internal fun LoadingMoreIndicator() {
    // The full-width box with vertical padding centers the spinner below the last list item.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

// One pill per tag, in list order; the caller's FlowRow wraps them.
@Composable
internal fun ClubTagChips(tags: List<String>) {
    // An empty tag list draws nothing.
    tags.forEach { tag ->
        BocciaStatusPill(tag)
    }
}
