package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaActionTile

/**
 * Lazy-list item that shows the dues and payments tile and sends the club slug to the dues
 * callback on click.
 */
internal class DuesAndPaymentsItem(
    private val onNavigateToDues: (String) -> Unit,
    private val viewModel: ClubDashboardViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        val info: ImageVector = Icons.Default.Info
        // Click handler is cached and rebuilt only when the callback or view model changes
        // The handler reads viewModel.slug on each click, not when cached.
        val onClick = remember(onNavigateToDues, viewModel) { { onNavigateToDues(viewModel.slug) } }
        BocciaActionTile(info, "Dues and Payments", "Check member dues policies and contribution status.", onClick = onClick)
    }
}
