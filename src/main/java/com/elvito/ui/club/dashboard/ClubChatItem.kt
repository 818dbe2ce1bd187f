package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaActionTile

/**
 * Lazy-list item that shows the club chat tile and sends the club slug to the chat callback on
 * click.
 */
internal class ClubChatItem(
    private val onNavigateToChat: (String) -> Unit,
    private val viewModel: ClubDashboardViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        val email: ImageVector = Icons.Default.Email
        // Click handler is cached and rebuilt only when the callback or view model changes
        // The handler reads viewModel.slug on each click, not when cached.
        val onClick = remember(onNavigateToChat, viewModel) { { onNavigateToChat(viewModel.slug) } }
        BocciaActionTile(email, "Club Chat", "Open the member chat feed and stay coordinated between sessions.", onClick = onClick)
    }
}
