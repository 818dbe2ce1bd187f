/*
 * Builds the rows of a player dashboard lazy list by acting as a function applied to a
 * LazyListScope. Each call appends items in a fixed order: a header, an optional error row, an
 * actions block, a summary block, a requests block and a registrations block. The rows are driven
 * by the current value of rankingsState, which is read again at each branch. The callbacks and the
 * view model passed to the constructor are handed through unchanged to the item lambdas.
 */
package app.ui.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.elvito.domain.model.PlayerRanking

class RankingsListContent(
    private val headerTitle: String,
    private val headerSubtitle: String,
    private val emptyText: String,
    private val rankingLabel: String,
    private val selectedTab: Int,
    private val filterText: String,
    private val onFirstAction: () -> Unit,
    private val onHeaderAction: () -> Unit,
    private val rankingsState: State<PlayerDashboardUiState>,
    private val playerName: String,
    private val message: String,
    private val onItemClick: PlayerDashboardViewModel,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onRowClick: (PlayerRanking) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The State holder itself, not a snapshot of its value, is passed into the item lambdas,
        // so they can read it on their own.
        val uiState = rankingsState; val name = playerName
        scope.item { RankingsHeaderLambda(headerTitle, headerSubtitle, emptyText, rankingLabel, selectedTab, filterText, onFirstAction, onHeaderAction, uiState, name) }
        val error = uiState.value.error; val viewModel = onItemClick
        // The error row is added only while the state's error is non-null, so it sits between the
        // header and the actions title.
        if (error != null) { val errorMessage = message; scope.item { ScreenContentLambda2(errorMessage, viewModel, uiState, 10) } }
        scope.item(content = PlayerDashboardSections.actionsTitle)
        val retry = onRetry
        scope.item { ItemContentLambda(retry, 17) }
        val refresh = onRefresh
        scope.item { ItemContentLambda(refresh, 18) }
        scope.item(content = PlayerDashboardSections.summaryTitle)
        scope.item { ListItemLambdaHolder(4, uiState, onHeaderAction) }
        scope.item { LazyListItemHolder(uiState, 26) }
        // When both request lists are empty, one retry-backed row stands in for the whole block.
        // Otherwise each non-empty list adds its own title and rows, so no title appears without
        // rows under it.
        if (uiState.value.receivedRequests.isEmpty() && uiState.value.sentRequests.isEmpty()) scope.item { ItemContentLambda(retry, 19) } else {
            if (!uiState.value.receivedRequests.isEmpty()) {
                scope.item(content = PlayerDashboardSections.receivedRequestsTitle)
                val received = uiState.value.receivedRequests
                // The row count comes from the list size, and the key and content-type lambdas are
                // built from the same list, so each index maps to one request.
                scope.items(received.size, DispatchingLambda(28, MappedLambda(14), received), ListItemAccessor(received, 25)) { index -> ListItemLambda(received, viewModel, uiState, 6, index) }
            }
            if (!uiState.value.sentRequests.isEmpty()) {
                scope.item(content = PlayerDashboardSections.sentRequestsTitle)
                val sent = uiState.value.sentRequests
                scope.items(sent.size, DispatchingLambda(29, MappedLambda(15), sent), ListItemAccessor(sent, 26)) { index -> LazyListItemLambda(sent, 3, index) }
            }
        }
        scope.item(content = PlayerDashboardSections.registrationsTitle)
        if (uiState.value.registrations.isEmpty()) { scope.item { ItemContentLambda(refresh, 15) } } else {
            // Only the first three registrations are shown: with 5 entries, rows 0 to 2 appear,
            // and with 2, both appear. An extra row wired to onFirstAction always follows them.
            val list = uiState.value.registrations.take(3)
            scope.items(list.size, DispatchingLambda(27, MappedLambda(16), list), ListItemAccessor(list, 24)) { index -> AccountScreenLambdas(list, onRowClick, viewModel, uiState, 0, index) }
            scope.item { ItemContentLambda(onFirstAction, 16) }
        }
    }
}
