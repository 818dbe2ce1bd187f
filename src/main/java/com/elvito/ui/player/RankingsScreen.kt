/*
 * Shows a paged rankings table. A derived flag watches the list's scroll position and asks the
 * view model for the next page as the last visible row nears the end. Errors trigger a
 * SearchPlayers call that is given the state, the snackbar host and the view model.
 * RankingsTableHeader and RankingsTableRow use the same column widths (40dp, a flexible column,
 * 52dp, 56dp), so headings line up with the values below them.
 */
package com.elvito.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.domain.model.PlayerRanking
import com.elvito.ui.components.BocciaScreenScaffold

    @Composable
    fun RankingsScreen(onBack: () -> Unit, viewModel: RankingsViewModel = hiltViewModel()) {
        // This State is also passed whole to RankingsContent, along with the view model.
        val state = viewModel.uiState.collectAsState()
        val snackbar = remember { SnackbarHostState() }
        // This is the same list state that shouldLoadMore reads, and it is passed to
        // RankingsContent below.
        val lazyListState = rememberLazyListState()
        // derivedStateOf notifies readers only when the boolean changes, not on every scroll
        // frame.
        val shouldLoadMore = remember { derivedStateOf {
            val info = lazyListState.layoutInfo
            // When nothing is laid out yet, the index is taken as 0.
            val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: 0
            // The flag turns true within three items of the end. With 20 items, a last visible
            // index of 17 gives true and 16 gives false. An empty list gives 0 >= -3, so the first
            // page is requested before anything has loaded.
            lastVisible >= info.totalItemsCount - 3
        } }
        // Keyed on the boolean, so this restarts on the first composition and again each time the
        // flag flips either way. The view model skips the call while a page loads or after the
        // last page.
        LaunchedEffect(shouldLoadMore.value) { if (shouldLoadMore.value) viewModel.loadNextPage() }
        // Keyed on the error value, so SearchPlayers is built and invoked on the first composition
        // and again whenever the error changes.
        LaunchedEffect(state.value.error) { SearchPlayers(state, snackbar, viewModel)() }
        BocciaScreenScaffold(title = stringResource(R.string.player_dashboard_rankings_title), onBack = onBack, snackbarHostState = snackbar) { padding -> RankingsContent(lazyListState, state, viewModel, padding) }
    }

    @Composable
    fun RankingsTableHeader() {
        // The header row uses the same 16dp horizontal padding as each row, and surfaceVariant
        // sets it apart from the rows.
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Column widths must match RankingsTableRow: 40dp for rank, weight(1f) for player,
            // 52dp for class and 56dp for points.
            Text(stringResource(R.string.rankings_header_rank), modifier = Modifier.size(40.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelMedium)
            Text(stringResource(R.string.rankings_header_player), modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
            Text(stringResource(R.string.rankings_header_class), modifier = Modifier.size(52.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelMedium)
            Text(stringResource(R.string.rankings_header_points), modifier = Modifier.size(56.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.End, style = MaterialTheme.typography.labelMedium)
        }
    }

    @Composable
    fun RankingsTableRow(ranking: PlayerRanking) {
        // The spoken description covers rank, name and points only; class and location are not
        // read out.
        val description = stringResource(R.string.rankings_row_description, ranking.rank, ranking.name, ranking.points)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .semantics { contentDescription = description },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The top three ranks get their own theme colour
            val rankColor = when (ranking.rank) {
                // Ranks 1, 2 and 3 take primary, secondary and tertiary; every other rank uses
                // onSurface.
                1 -> MaterialTheme.colorScheme.primary
                2 -> MaterialTheme.colorScheme.secondary
                3 -> MaterialTheme.colorScheme.tertiary
                else -> MaterialTheme.colorScheme.onSurface
            }
            // Bold applies for ranks of 3 or below, matching the colour branches above.
            Text(text = ranking.rank.toString(), modifier = Modifier.size(40.dp), color = rankColor, fontWeight = if (ranking.rank <= 3) FontWeight.Bold else FontWeight.Normal, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            Column(modifier = Modifier.weight(1f)) {
                Text(text = ranking.name, style = MaterialTheme.typography.bodyMedium)
                // Null parts are dropped before joining. A city with a null province gives just
                // the city; both null give an empty string, and the line is hidden.
                val location = arrayOf(ranking.city, ranking.province).filterNotNull().joinToString(", ")
                if (!location.isBlank()) Text(text = location, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            // A missing classification shows as "-", so the class column is never empty.
            Text(text = ranking.classification ?: "-", modifier = Modifier.size(52.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
            // Points are bold and right-aligned in 56dp, under the header's end-aligned heading.
            Text(text = ranking.points.toString(), modifier = Modifier.size(56.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium)
        }
    }
