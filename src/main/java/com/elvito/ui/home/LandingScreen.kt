/*
 * Renders the visitor landing page as one lazy column of cards inside the shared scaffold, fed by
 * LandingViewModel's state. Only the upcoming events block depends on that state; the hero card,
 * the browse tiles and the get-involved tiles always appear in a fixed order. Because only
 * upcomingEvents is read, a page that is still loading and one whose load failed both show without
 * the events block. Each tile calls the matching callback, and an event row passes its slug, not
 * its id, to onEvent.
 */
package com.elvito.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.ui.components.BocciaActionTile
import com.elvito.ui.components.BocciaHeroCard
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader

/**
 * Start screen for visitors: join or sign in, browse clubs, events and rankings, see up to four
 * upcoming events, and get involved. Every navigation is handed back through the callbacks.
 */
@Composable
fun LandingScreen(
    onClubDirectory: () -> Unit,
    onEventList: () -> Unit,
    onRankings: () -> Unit,
    onEvent: (String) -> Unit,
    onCreateClub: () -> Unit,
    onRegister: () -> Unit,
    onLogin: () -> Unit,
    viewModel: LandingViewModel = hiltViewModel(),
) {
    // Collection pauses while the screen is below the started state, and the delegate recomposes
    // the column each time the flow emits a new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    BocciaScreenScaffold(
        title = "Boccia Connect",
        subtitle = "The global boccia community",
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Call to action at the top: the primary button signs in, the secondary one registers.
            item {
                // onLogin is used only here, while onRegister is also reused by three of the
                // get-involved tiles further down.
                BocciaHeroCard(
                    title = stringResource(2131821699),
                    description = stringResource(2131821698),
                    actionLabel = stringResource(2131821687),
                    onAction = onLogin,
                    secondaryActionLabel = stringResource(2131821706),
                    onSecondaryAction = onRegister,
                )
            }

            // Header for the three browse tiles that follow, which open the club directory, the
            // event list and the rankings.
            item {
                BocciaSectionHeader(
                    title = stringResource(2131821694),
                    subtitle = stringResource(2131821695),
                )
            }

            item {
                // The only emphasized browse tile. Its title resource is shared with the home
                // screen's QuickActions tile.
                BocciaActionTile(
                    icon = Icons.Default.Groups,
                    title = stringResource(2131821684),
                    subtitle = stringResource(2131821683),
                    emphasized = true,
                    onClick = onClubDirectory,
                )
            }

            item {
                BocciaActionTile(
                    icon = Icons.Default.Star,
                    title = stringResource(2131821686),
                    subtitle = stringResource(2131821685),
                    onClick = onEventList,
                )
            }

            item {
                // Rankings reuses the Person icon that two of the get-involved tiles also use.
                BocciaActionTile(
                    icon = Icons.Default.Person,
                    title = stringResource(2131821703),
                    subtitle = stringResource(2131821702),
                    onClick = onRankings,
                )
            }

            // With no events the header and rows are left out; everything else keeps its order.
            val events = uiState.upcomingEvents
            // With four events from the first page, this adds one header and four rows. With none,
            // the column goes straight from the rankings tile to the get-involved header.
            if (events.isNotEmpty()) {
                item {
                    BocciaSectionHeader(
                        title = stringResource(2131821705),
                        subtitle = stringResource(2131821704),
                    )
                }
                // Keyed by event id, so ids must be unique within the list.
                items(events, key = { it.id }) { event ->
                    BocciaPanel(modifier = Modifier.clickable { onEvent(event.slug) }) {
                        // The click sits on the panel and passes the event's slug, not the id used
                        // as the list key.
                        EventInfoContent(event)
                    }
                }
            }

            item {
                BocciaSectionHeader(
                    title = stringResource(2131821701),
                    subtitle = stringResource(2131821700),
                )
            }

            item {
                // Emphasized. Like the next tile and the last one it calls onRegister, so three of
                // these four tiles lead to registration.
                BocciaActionTile(
                    icon = Icons.Default.Person,
                    title = stringResource(2131821688),
                    subtitle = stringResource(2131821689),
                    emphasized = true,
                    onClick = onRegister,
                )
            }

            item {
                BocciaActionTile(
                    icon = Icons.Default.Event,
                    title = stringResource(2131821690),
                    subtitle = stringResource(2131821691),
                    onClick = onRegister,
                )
            }

            item {
                // The only way from this screen to onCreateClub.
                BocciaActionTile(
                    icon = Icons.Default.Groups,
                    title = stringResource(2131821692),
                    subtitle = stringResource(2131821693),
                    onClick = onCreateClub,
                )
            }

            item {
                BocciaActionTile(
                    icon = Icons.Default.Person,
                    title = stringResource(2131821696),
                    subtitle = stringResource(2131821697),
                    onClick = onRegister,
                )
            }

            item {
                // With 16 dp item spacing before it and 16 dp content padding after it, this
                // leaves 16 + 8 + 16 = 40 dp below the last tile.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
