package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Items of the dashboard list: the header, the summary figures, then one card per event, or the
// empty state when there are none.
class DashboardItemsLambda(
    private val uiState: State<OrganizerDashboardUiState>,
    private val onCreate: () -> Unit,
    private val onEdit: (String) -> Unit,
    private val onOpenRegistrations: (String) -> Unit,
    private val onOpenSchedule: (String) -> Unit,
    private val onOpenDetails: (String) -> Unit,
    private val onViewPublic: (String) -> Unit,
    private val onDelete: (String) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { DashboardHeaderItem(onCreate)(this) }
        scope.item {
            Card(modifier = Modifier.fillMaxWidth()) { StatsCardContent(uiState)(this) }
        }
        val events = uiState.value.events
        if (events.isEmpty()) {
            scope.item(content = EmptyStateItemLambda.content)
        } else {
            // Each card's buttons are bound to that event; the public page goes by slug.
            scope.items(events, key = { it.id }) { ev ->
                OrganizerEventCard(
                    ev = ev,
                    onEdit = { onEdit(ev.id) },
                    onRegistrations = { onOpenRegistrations(ev.id) },
                    onSchedule = { onOpenSchedule(ev.id) },
                    onDetails = { onOpenDetails(ev.id) },
                    onViewPublic = { onViewPublic(ev.slug) },
                    onDelete = { onDelete(ev.id) },
                )
            }
        }
        // Leaves room at the end so the last card can scroll clear of the floating button.
        scope.item { Spacer(Modifier.height(80.dp)) }
    }
}
