/*
 * Lays out the rankings screen body as a column inside the scaffold padding, with a summary card
 * above one of three states chosen from the current RankingsUiState. A centered spinner shows
 * while isLoading is true, and a placeholder with a retry button shows when the rankings list is
 * empty. Otherwise a fixed header appears above a lazy list. The caller owns listState and the
 * view model, and the placeholder button calls viewModel.loadRankings. While isLoadingMore is
 * true, the lazy list adds a small spinner after its rows.
 */
package com.elvito.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Body of the rankings screen scaffold: a summary card on top, followed by a
 * loading indicator, an empty placeholder or the rankings list.
 */
@Composable
internal fun RankingsContent(
    listState: LazyListState,
    uiState: State<RankingsUiState>,
    viewModel: RankingsViewModel,
    paddingValues: PaddingValues,
) {
    // The padding is applied after fillMaxSize, so the content fills the screen minus the space
    // the scaffold reserves.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        // The summary card fills the full width, with 16 of padding applied on top.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        ) {
            // It gets the same view model and state, so the card stays on top whichever branch
            // below is shown.
            RankingsCardContent(viewModel, uiState)
        }

        // Reading uiState.value here makes a state change recompose this function and possibly
        // switch branch. isLoading is checked first, so an empty list shows the spinner while
        // loading.
        if (uiState.value.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The text is resolved here because stringResource is composable and cannot be
                // called inside the non-composable semantics lambda.
                val description = stringResource(2131822266)
                CircularProgressIndicator(
                    modifier = Modifier.semantics { contentDescription = description },
                )
            }
        } else if (uiState.value.rankings.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The placeholder column groups the icon, the 8 spacer, the text and the refresh
                // button, which loads the current filters again.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        Icons.Filled.Star,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        stringResource(2131822264),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Spacer(Modifier.height(16.dp))
                    OutlinedButton(onClick = viewModel::loadRankings) {
                        Icon(Icons.Filled.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
                        Spacer(Modifier.width(8.dp))
                        Text(stringResource(2131822258))
                    }
                }
            }
        } else {
            // The header sits outside the LazyColumn, so it stays in place while the rows scroll
            // beneath it.
            RankingsTableHeader()
            // listState comes from the caller, so the scroll position can also be read outside
            // this function. Rows are keyed by userId, and Compose rejects duplicate keys in one
            // list, so each userId must appear only once in rankings.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                state = listState,
                verticalArrangement = Arrangement.Top,
            ) {
                // Item order is rankings first, then the loading item only while the next page
                // loads, and the footer always last.
                items(uiState.value.rankings, key = { it.userId }) { ranking ->
                    RankingsTableRow(ranking)
                }
                // Read inside the list content, so the loading item is added or removed as soon as
                // isLoadingMore changes.
                if (uiState.value.isLoadingMore) {
                    item {
                        // Full width with 16 dp padding on every side around the centered spinner.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Resolved outside the semantics lambda for the same reason as the
                            // full-screen spinner's text. This spinner is sized to 24 dp so it
                            // fits as a list item.
                            val text = stringResource(2131822267)
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(24.dp)
                                    .semantics { contentDescription = text },
                            )
                        }
                    }
                }
                // The trailing spacer leaves 16 dp below the last row or the loading item, so the
                // list does not end flush with the bottom edge.
                item { Spacer(Modifier.height(16.dp)) }
            }
        }
    }
}
