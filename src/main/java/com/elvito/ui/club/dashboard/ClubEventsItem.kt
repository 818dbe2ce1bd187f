package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaActionTile

/**
 * Lazy-list item that shows the club events tile and sends the club slug to the events callback on
 * click.
 */
internal class ClubEventsItem(
    private val onNavigateToEvents: (String) -> Unit,
    private val viewModel: ClubDashboardViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        val star: ImageVector = Icons.Default.Star
        // Click handler is cached and rebuilt only when the callback or view model changes
        // The handler reads viewModel.slug on each click, not when cached.
        val onClick = remember(onNavigateToEvents, viewModel) { { onNavigateToEvents(viewModel.slug) } }
        BocciaActionTile(star, "Club Events", "Review upcoming events and event management tools.", emphasized = true, onClick = onClick)
    }
}
