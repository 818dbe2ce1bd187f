/*
 * Draws a 48 dp icon button whose click runs the back-navigation callback given at construction.
 * Its icon content is the shared lambda5 held by ComposableSingletonsClubEventsScreen.
 */
package com.elvito.ui.club.events

import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class NavigateBackIconButton(private val onNavigateBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onNavigateBack, modifier = Modifier.size(48.dp), content = ComposableSingletonsClubEventsScreen.lambda5)
    }
}
