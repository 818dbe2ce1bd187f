/*
 * Draws a 48 dp icon button that calls the view model's refresh on click. Its icon content is the
 * shared lambda6.
 */
package com.elvito.ui.club.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class RefreshActionIconButton(private val viewModel: ClubEventsViewModel) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Remembering the method reference keyed on viewModel keeps the same click lambda across
        // recompositions until a different view model is passed.
        val onRefresh = remember(viewModel) { viewModel::refresh }
        IconButton(onClick = onRefresh, modifier = Modifier.size(48.dp), content = ComposableSingletonsClubEventsScreen.lambda6)
    }
}
