/*
 * Fills the landing screen's lazy list with a fixed run of ScreenItemLambdas items tied to the
 * given click callbacks, with one clickable panel per upcoming event in the middle.
 * LandingScreenContent passes an instance as the LazyColumn content, so invoke runs as Compose
 * builds the list.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.elvito.domain.model.Event

/**
 * Implements the function type itself so an instance can be handed straight to LazyColumn as its
 * content.
 */
class HomeContentBuilder(
    private val onCreateClick: () -> Unit,
    private val onManageClick: () -> Unit,
    private val onMemberClick: () -> Unit,
    private val uiState: State<LandingUiState>,
    private val onEventSelected: (Event) -> Unit,
    private val onSeeAllEvents: () -> Unit,
    private val onPendingClick: () -> Unit,
    private val onLocalClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { ScreenItemLambdas.homeHeadingItem(onCreateClick, onManageClick) }
        scope.item { ScreenItemLambdas.homeIntroItem() }
        scope.item { ScreenItemLambdas.homeSubheadingItem(onCreateClick) }
        scope.item { ScreenItemLambdas.homeLabelItem(onManageClick) }
        scope.item { ScreenItemLambdas.homeCaptionItem(onMemberClick) }
        // Upcoming events section
        val events = uiState.value.upcomingEvents
        // With no events, both the header and the event rows are left out and the list goes
        // straight to the section item.
        if (events.isNotEmpty()) {
            scope.item { ScreenItemLambdas.upcomingEventsHeaderItem() }
            // Rows are keyed by event id, so ids must be unique within the list, since Compose
            // rejects duplicate keys.
            scope.items(events, key = { it.id }) { event ->
                BocciaPanel(onClick = { onEventSelected(event) }) { EventInfoContent(event) }
            }
        }
        scope.item { ScreenItemLambdas.homeSectionItem() }
        scope.item { ScreenItemLambdas.homeTextItem(onSeeAllEvents) }
        scope.item { ScreenItemLambdas.homePendingItem(onPendingClick) }
        scope.item { ScreenItemLambdas.homePendingDetailItem(onPendingClick) }
        scope.item { ScreenItemLambdas.homeLocalItem(onLocalClick) }
        scope.item { ScreenItemLambdas.homeSpacerItem() }
    }
}
