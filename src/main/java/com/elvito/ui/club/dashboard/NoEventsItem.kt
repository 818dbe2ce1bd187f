/*
 * Shows the empty-events card as a lazy list item, taking manager status from the shared dashboard
 * UI state. Only managers get an action label and a click handler, and that handler navigates with
 * the view model's slug.
 */
package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaEmptyCard

internal class NoEventsItem(
    private val onNavigateToEvents: (String) -> Unit,
    private val viewModel: ClubDashboardViewModel,
    private val state: State<ClubDashboardUiState>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        val star: ImageVector = Icons.Default.Star
        val manager = state.value.isManager
        var onAction: (() -> Unit)? = null
        // For non-managers the label and the handler both stay null, so the card shows no action.
        val actionLabel = if (manager) "Manage events" else null
        // Only managers get an action that opens the events screen
        if (state.value.isManager) {
            // The slug is read at click time, not when the handler is cached.
            onAction = remember(onNavigateToEvents, viewModel) { { onNavigateToEvents(viewModel.slug) } }
        }
        BocciaEmptyCard(star, "No upcoming events", "Create or publish an event to see it highlighted here.", actionLabel = actionLabel, onAction = onAction)
    }
}
