/*
 * Renders the club directory as one of three layouts chosen from the observed DirectoryUiState: a
 * full-screen loading panel, a lone error card, or a scrolling list. The list shows a search hero
 * card, then one card per club, and asks for further pages through onLoadMore as it nears its end.
 * It can also end with an error card that calls onRetry.
 */
package app.clubs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.customdomain.Club
import app.ui.components.BocciaPanels

class DirectoryScreenContent(
    private val uiState: State<DirectoryUiState>,
    private val viewModel: DirectoryViewModel,
    private val listState: LazyListState,
    private val loadThreshold: Int,
    private val onLoadMore: () -> Unit,
    private val onRetry: () -> Unit,
    private val onClubSelected: (Club) -> Unit,
) {
    @Composable
    public operator fun invoke(innerPadding: PaddingValues) {
        // Reading the State through delegation makes this composable recompose whenever a new
        // DirectoryUiState is published.
        val state by uiState
        // Branches are tested in order, so an empty list that is both loading and in error shows
        // the loading panel. Once any clubs exist, the list is shown whatever the loading or error
        // flags say.
        when {
            state.isLoading && state.clubs.isEmpty() -> {
                BocciaPanels.loadingState(
                    message = stringResource(2131821314),
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                )
            }

            state.error != null && state.clubs.isEmpty() -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item {
                        // This empty-state retry calls viewModel.refresh() directly, whereas the
                        // in-list error card below uses the onRetry callback.
                        BocciaPanels.errorCard(
                            message = state.error ?: "",
                            onRetry = { viewModel.refresh() },
                        )
                    }
                }
            }

            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    item {
                        BocciaPanels.heroCard(
                            query = state.query,
                            onQueryChange = viewModel::onQueryChange,
                        )
                    }
                    itemsIndexed(state.clubs) { index, club ->
                        // Request the next page once the list comes close to its end
                        if (state.canLoadMore && !state.isLoadingMore && index >= state.clubs.size - loadThreshold) {
                            // Keyed on index, the effect fires once for each qualifying item while
                            // that item stays composed. With 20 clubs and loadThreshold 5, items
                            // at indices 15 to 19 qualify. The canLoadMore and isLoadingMore
                            // checks stop requests when no pages remain or a page is already
                            // loading.
                            LaunchedEffect(index) { onLoadMore() }
                        }
                        BocciaPanels.clubCard(
                            club = club,
                            onClick = { onClubSelected(club) },
                        )
                    }
                    // Placed after the club cards, so a failed page load keeps the already loaded
                    // results on screen.
                    if (state.error != null) {
                        item {
                            BocciaPanels.errorCard(
                                message = state.error ?: "",
                                onRetry = onRetry,
                            )
                        }
                    }
                }
            }
        }
    }
}
