package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaActionTile

/**
 * Lazy-list item that shows the club settings tile and sends the club slug to the settings
 * callback when clicked.
 */
internal class ClubSettingsItem(
    private val onNavigateToSettings: (String) -> Unit,
    private val viewModel: ClubDashboardViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        val settings: ImageVector = Icons.Default.Settings
        // Click handler is cached and rebuilt only when the callback or view model changes
        // The handler reads viewModel.slug on each click, not when cached.
        val onClick = remember(onNavigateToSettings, viewModel) { { onNavigateToSettings(viewModel.slug) } }
        BocciaActionTile(settings, "Club Settings", "Appearance, profile, campaigns, and club configuration.", onClick = onClick)
    }
}
