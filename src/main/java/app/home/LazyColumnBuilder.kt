/*
 * Builds the home list's rows in a fixed order each time LazyColumn invokes it. The order is a
 * summary row, an optional error row, three action rows, three rows from HomeItemLambdas, up to
 * four club sections, an optional trailing row and a closing spacer. Every condition reads
 * uiState.value when the list is built, so sections appear or vanish with that state. The
 * callbacks captured at construction are passed to the row lambdas, and HomeScreenContent builds a
 * new instance whenever any of them changes.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.ListItemAccessor
import app.clubs.DirectorySummaryItem
import app.clubs.DispatchingLambda
import app.clubs.ItemContentLambda
import app.clubs.ListItemContent
import app.ui.ItemKeySelector
import app.ui.coach.HomeItemLambdas
import app.ui.screens.ScreenContentLambda3

/** Fills the home list: summary, actions, then one section for each non-empty club list. */
class LazyColumnBuilder(
    val kind: Int,
    val viewModel: HomeViewModel,
    val uiState: State<HomeUiState>,
    val onRefresh: () -> Unit,
    val onOpenSettings: () -> Unit,
    val onNavigate: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onActionClick: (Any?) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = composableLambdaInstance(1464757270, true, DirectorySummaryItem(kind, onRefresh, onOpenSettings, uiState, 1)))
        if (uiState.value.errorMessage != null) {
            // This row is added only while errorMessage is non-null at build time. It uses the
            // same key as DashboardButtonLambda variant 1's trace start.
            scope.item(content = composableLambdaInstance(459972849, true, DashboardButtonLambda(viewModel, uiState, 1)))
        }
        scope.item(content = ChatBubbleScope.topSpacer)
        scope.item(content = composableLambdaInstance(1110504270, true, ItemContentLambda(onRefresh, 4)))
        scope.item(content = composableLambdaInstance(-345908785, true, ItemContentLambda(onOpenSettings, 5)))
        scope.item(content = composableLambdaInstance(-1802321840, true, ItemContentLambda(onNavigate, 6)))
        scope.item(content = ChatBubbleScope.sectionGap)
        scope.item(content = composableLambdaInstance(-420180654, true, HomeItemLambdas(1, uiState, onNavigate)))
        scope.item(content = composableLambdaInstance(-1876593709, true, HomeItemLambdas(2, uiState, onNavigate)))
        scope.item(content = composableLambdaInstance(961960532, true, HomeItemLambdas(3, uiState, onNavigate)))
        // An empty list adds neither the section header nor any rows.
        if (!uiState.value.managedClubs.isEmpty()) {
            scope.item(content = ChatBubbleScope.managedClubsHeader)
            val managedClubs = uiState.value.managedClubs
            // The arguments are the count, a per-index key function, a per-index content-type
            // function and the row content. All three lambdas receive the same list object, so
            // index i refers to the same club in each.
            scope.items(
                managedClubs.size,
                DispatchingLambda(18, ItemKeySelector(9), managedClubs),
                ListItemAccessor(managedClubs, 13),
                composableLambdaInstance(-632812321, true, ListItemContent(onItemClick, managedClubs, 5)),
            )
        }
        if (!uiState.value.memberClubs.isEmpty()) {
            scope.item(content = ChatBubbleScope.memberClubsHeader)
            val memberClubs = uiState.value.memberClubs
            scope.items(
                memberClubs.size,
                DispatchingLambda(19, ItemKeySelector(10), memberClubs),
                ListItemAccessor(memberClubs, 14),
                composableLambdaInstance(-632812321, true, ListItemContent(onItemClick, memberClubs, 6)),
            )
        }
        if (!uiState.value.pendingClubs.isEmpty()) {
            scope.item(content = ChatBubbleScope.pendingClubsHeader)
            val pendingClubs = uiState.value.pendingClubs
            scope.items(
                pendingClubs.size,
                DispatchingLambda(16, ItemKeySelector(11), pendingClubs),
                ListItemAccessor(pendingClubs, 11),
                composableLambdaInstance(-632812321, true, ListItemContent(onItemClick, pendingClubs, 3)),
            )
        }
        if (!uiState.value.localClubs.isEmpty()) {
            // Local clubs take their header from ScreenContentLambda3 reading uiState, and their
            // rows report taps through onActionClick rather than onItemClick.
            scope.item(content = composableLambdaInstance(-1032508821, true, ScreenContentLambda3(uiState, 18)))
            val localClubs = uiState.value.localClubs
            scope.items(
                localClubs.size,
                DispatchingLambda(17, ItemKeySelector(12), localClubs),
                ListItemAccessor(localClubs, 12),
                composableLambdaInstance(-632812321, true, ListItemContent(onActionClick, localClubs, 4)),
            )
        }
        // The trailing row reuses onRefresh through ItemContentLambda variant 3. It is added only
        // for kind 0 when not loading at build time.
        if (kind == 0 && !uiState.value.isLoading) {
            scope.item(content = composableLambdaInstance(1806045420, true, ItemContentLambda(onRefresh, 3)))
        }
        scope.item(content = ChatBubbleScope.bottomSpacer)
    }
}
