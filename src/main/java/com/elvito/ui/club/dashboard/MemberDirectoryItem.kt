package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaActionTile

/**
 * Lazy-list item that shows the member directory tile and sends the club slug to the navigation
 * callback on click.
 */
internal class MemberDirectoryItem(
    private val onNavigateToMembers: (String) -> Unit,
    private val viewModel: ClubDashboardViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        val person: ImageVector = Icons.Default.Person
        // Click handler is cached and rebuilt only when the callback or view model changes
        // The handler reads viewModel.slug on each click, not when cached.
        val onClick = remember(onNavigateToMembers, viewModel) { { onNavigateToMembers(viewModel.slug) } }
        BocciaActionTile(person, "Member Directory", "View the club’s member roster and role details.", onClick = onClick)
    }
}
