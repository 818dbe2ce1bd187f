/*
 * Builds the clubs directory lazy list from the current DirectoryUiState. The list holds a summary
 * header, a spacer, a panel, an optional error card and a fixed content item, then either an
 * empty-state item or one row per club, and finally a loading footer. Each conditional branch
 * reads stateHolder.value while the list is being built, so the set of items follows the state.
 */
package app.clubs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvito.data.remote.dto.ClubListItem

internal class DirectoryListContent(
    val totalCount: Int,
    val onFilterClick: () -> Unit,
    val onRefreshClick: () -> Unit,
    val stateHolder: State<DirectoryUiState>,
    val viewModel: ClubsViewModel,
    val onClubSelected: (ClubListItem) -> Unit
) {
    fun LazyListScope.Content() {
        item {
            with(
                DirectorySummaryItem(
                    totalCount = totalCount,
                    onPrimaryClick = onFilterClick,
                    onSecondaryClick = onRefreshClick,
                    stateHolder = stateHolder,
                    variant = 0
                )
            ) { Content() }
        }
        item { Spacer(modifier = Modifier.height(12.dp)) }
        item {
            with(DirectoryPanelContent(viewModel = viewModel, totalCount = totalCount, stateHolder = stateHolder)) { Content() }
        }
        // The error card is added only while errorMessage is non-null, and it uses variant 1 for
        // its fallback text.
        if (stateHolder.value.errorMessage != null) {
            item { with(DirectoryErrorItem(viewModel = viewModel, stateHolder = stateHolder, variant = 1)) { Content() } }
        }
        item { with(ScreenContentLambda3(state = stateHolder)) { Content() } }
        // An empty clubs list shows a single placeholder item, wired to onFilterClick, in place of
        // the club rows.
        if (stateHolder.value.clubs.isEmpty()) {
            item { with(ItemContentLambda(onFilterClick = onFilterClick)) { Content() } }
        } else {
            val clubs = stateHolder.value.clubs
            // Rows are keyed through the clubId selector. Compose requires keys to be unique
            // within a list, so two clubs sharing a clubId would break it.
            items(
                count = clubs.size,
                key = DispatchingLambda(clubs) { it.clubId },
                contentType = ListItemAccessor(clubs),
                itemContent = ListItemContent(clubs = clubs, onClubSelected = onClubSelected)
            )
        }
        // The centered spinner is appended after the last row only while isLoadingMore is true.
        if (stateHolder.value.isLoadingMore) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
