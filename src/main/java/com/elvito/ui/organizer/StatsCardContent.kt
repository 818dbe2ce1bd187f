/*
 * Draws two StatItem figures in a padded full-width row, spaced evenly, from dashboard state held
 * in a Compose State. Each figure reads stats.value during composition, so a change to that state
 * recomposes this content with fresh numbers. The ColumnScope argument is not used.
 */
package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star

// Card content showing the dashboard's two summary figures side by side.
class StatsCardContent(
    private val stats: State<OrganizerDashboardUiState>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Top alignment keeps the two items' tops level even if their heights differ.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // The value is the size of the events list, so an empty list shows 0 and three events
            // show 3.
            StatItem(
                icon = Icons.Filled.Star,
                label = stringResource(
                    2131821928,
                ),
                value = stats.value.events.size.toString(),
            )
            // Unlike the first figure, which counts the events list, this shows
            // totalRegistrations as stored.
            StatItem(
                icon = Icons.Filled.Person,
                label = stringResource(
                    2131821929,
                ),
                value = stats.value.totalRegistrations.toString(),
            )

        }
    }
}
