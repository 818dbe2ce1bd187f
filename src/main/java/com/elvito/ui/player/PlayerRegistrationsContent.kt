/*
 * Chooses what a player's registrations screen shows from its state: a loading indicator, an error
 * card with a retry button, an empty message, or the list itself. The list opens with a header
 * that counts active registrations and continues with one card per registration. The order of the
 * checks matters, because an error only replaces the screen when there is nothing to list.
 * MessageScreenContent and DataCardContent are small helpers for the panels and the header card.
 * Actions go back to the view model: retrying reloads the list, and each card's cancel button asks
 * that view model to show a confirmation.
 */
package com.elvito.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.domain.model.EventRegistration
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaLoadingState as LoadingScreen
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaSectionHeader

/**
 * Takes the State object and reads .value in each branch. handler is the view model: its
 * loadRegistrations serves as the retry action and its showCancelConfirmation as each card's
 * cancel action. innerPadding comes from the surrounding scaffold.
 */
@Composable
internal fun PlayerRegistrationsContent(
    innerPadding: PaddingValues,
    uiState: State<PlayerRegistrationsUiState>,
    handler: PlayerRegistrationsViewModel,
    onItemClick: (EventRegistration) -> Unit,
) {
        // The first matching branch wins. For example, loading with three registrations already
        // present still shows only the loading screen, and an error with two registrations falls
        // through to the list, where the error is not shown.
        when {
            uiState.value.isLoading -> {
                // LoadingScreen is BocciaLoadingState imported under another name. It fills the
                // screen inside the scaffold padding.
                LoadingScreen(
                    message = stringResource(R.string.loading),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                )
            }

            // This branch is reached only when loading has finished and nothing is cached to show.
            uiState.value.error != null && uiState.value.registrations.isEmpty() -> {
                // A fixed resource message is shown, not the text of uiState.value.error, so the
                // server's wording never appears on this screen.
                val errorMessage = stringResource(R.string.registrations_error)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item {
                        // Because onRetry is given, MessageScreenContent renders an error card
                        // whose Retry button calls loadRegistrations.
                        MessageScreenContent(
                            message = errorMessage,
                            modifier = Modifier.fillMaxWidth(),
                            onRetry = handler::loadRegistrations,
                        )
                    }
                }
            }

            // This branch is reached only with no loading and no error, so it means the player
            // simply has no registrations.
            uiState.value.registrations.isEmpty() -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item {
                        // No onRetry is passed, so this renders as a plain panel without a button.
                        MessageScreenContent(
                            message = stringResource(R.string.registrations_empty),
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }

            else -> {
                // Registrations that still hold a place in the event
                val activeRegistrations = uiState.value.registrations.count { registration ->
                    registration.status.equals("confirmed", ignoreCase = true) ||
                        registration.status.equals("pending", ignoreCase = true) ||
                        registration.status.equals("waitlisted", ignoreCase = true)
                }
                val titleVisible = stringResource(R.string.registrations_title)
                // The count is case-insensitive. For example, the statuses "Confirmed", "PENDING"
                // and "cancelled" give 2, and the subtitle reads the active label followed by ":
                // 2".
                val activeLabel = stringResource(R.string.registrations_active)
                // The 16dp spacing separates the header card from the first registration card and
                // each card from the next.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    item {
                        // The modifier's 16dp padding sits outside the card, on top of the list's
                        // own 16dp content padding. The contentPadding sits inside it, around the
                        // header.
                        DataCardContent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            contentPadding = PaddingValues(
                                horizontal = 16.dp,
                                vertical = 16.dp,
                            ),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The subtitle is where the active count computed above appears.
                            BocciaSectionHeader(
                                title = titleVisible,
                                modifier = Modifier.fillMaxWidth(),
                                subtitle = "$activeLabel: $activeRegistrations",
                            )
                        }
                    }
                    // Ids must be unique, because LazyColumn rejects duplicate keys. Keying by id
                    // keeps each card's remembered state with its registration when the list
                    // changes. Cancel asks for confirmation first; the screen shows the dialog.
                    items(uiState.value.registrations, key = { item -> item.id }) { registration ->
                        RegistrationCard(
                            registration = registration,
                            isCancelling = uiState.value.cancellingId == registration.id,
                            onClick = { onItemClick(registration) },
                            onCancel = { handler.showCancelConfirmation(registration.id) },
                        )
                    }
                }
            }
        }
}

/**
 * A message panel; with [onRetry] it is an error card with a Retry button.
 */
@Composable
private fun MessageScreenContent(
    message: String,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
) {
    // Whether onRetry is present is the only thing that decides between the error card and the
    // neutral panel.
    if (onRetry != null) {
        // The caller's modifier is passed through, so either variant takes the same width.
        BocciaErrorCard(message = message, onRetry = onRetry, modifier = modifier)
    } else {
        BocciaPanel(modifier = modifier) {
            // The message uses onSurfaceVariant in bodyLarge, a muted style for informational
            // text.
            Text(
                message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * A card whose content is laid out in a column with the given padding and spacing.
 */
@Composable
private fun DataCardContent(
    modifier: Modifier,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier applies to the card itself, so outer padding from the caller falls
    // outside the card's surface.
    Card(modifier = modifier) {
        // contentPadding is applied inside the card, around the column that holds the content.
        Column(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = verticalArrangement,
            content = content,
        )
    }
}
