/*
 * Builds the registrations list as a function applied to a lazy list scope. It adds an overview
 * panel, then an error card only while an error is set, then an action item. After that come one
 * row per registration and a closing item. State values are read when invoke runs, so the list
 * reflects the snapshot taken at build time.
 */
package app.ui.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.chat.ListItemAccessor
import app.ui.organizer.MappedLambda
import app.ui.organizer.OverviewPanelContent

internal class RegistrationsLazyListContent(
    private val title: String,
    private val index: Int,
    private val subtitle: String,
    private val uiState: State<RegistrationsUiState>,
    private val footer: String,
    private val viewModel: PlayerListViewModel,
    private val onItemClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { OverviewPanelContent(title, index, subtitle, uiState) }
        val error = uiState.value.error
        if (error != null) {
            scope.item { RegistrationsItemLambda(footer, viewModel, uiState) }
        }
        scope.item(content = EventComposables.eventActionContent)
        val registrations = uiState.value.registrations
        // Keys and content types come from the same registrations snapshot that gives the count,
        // so count, keys and rows stay aligned.
        scope.items(
            count = registrations.size,
            key = MultiLambda(0, MappedLambda(22), registrations),
            contentType = ListItemAccessor(registrations, 27),
            itemContent = { index ->
                RegistrationItemContent(
                    kind = 1,
                    registrations = registrations,
                    index = index,
                    onRegistrationClick = onItemClick,
                    uiState = uiState,
                    viewModel = viewModel,
                )
            },
        )
        scope.item(content = EventComposables.eventEmptyContent)
    }
}
