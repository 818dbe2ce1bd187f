package com.elvito.ui.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.domain.model.EventRegistration
import components.LoadingScreen

/**
 * Shows one of four bodies, and the first match wins: loading, then an error with no
 * registrations, then empty, then the list.
 */
@Composable
internal fun PlayerRegistrationsScreen(
    uiState: State<RegistrationsUiState>,
    handler: PlayerListViewModel,
    onItemClick: (EventRegistration) -> Unit,
) {
    Scaffold { innerPadding ->
        when {
            // Loading wins even when registrations are already held, so a reload hides the list.
            uiState.value.isLoading -> {
                LoadingScreen(
                    message = stringResource(R.string.loading),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                )
            }

            // An error is only shown when there is nothing else to show. With registrations
            // present the list renders and this screen does not display the error.
            uiState.value.error != null && uiState.value.registrations.isEmpty() -> {
                val errorMessage = stringResource(R.string.registrations_error)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item {
                        MessageScreenContent(
                            message = errorMessage,
                            modifier = Modifier.fillMaxWidth(),
                            onRetry = handler::load,
                        )
                    }
                }
            }

            // Reached only when there is no error, so no retry is offered.
            uiState.value.registrations.isEmpty() -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item {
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
                val activeLabel = stringResource(R.string.registrations_active)
                val actionLabel = stringResource(R.string.registrations_action)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    item {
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
                            // The subtitle joins the label and the count. With a label of
                            // "Active", two confirmed and one waitlisted entry give "Active: 3".
                            // Statuses other than those three, in any letter case, are not
                            // counted.
                            HeaderContent(
                                title = titleVisible,
                                modifier = Modifier.fillMaxWidth(),
                                subtitle = "$activeLabel: $activeRegistrations",
                            )
                        }
                    }
                    // Ids must be unique, because LazyColumn rejects duplicate keys. Keying by id
                    // keeps each row's remembered interaction source with its registration when
                    // the list changes. Only the first character of the status is uppercased, so
                    // "pending" becomes "Pending". Clicks show no ripple because indication is
                    // null. Cancel is offered on every row whatever its status.
                    items(uiState.value.registrations, key = { item -> item.id }) { registration ->
                        EventCardContent(
                            modifier = Modifier.fillMaxWidth().clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                            ) { onItemClick(registration) },
                            title = registration.eventName,
                            dateLabel = registration.status.replaceFirstChar { it.uppercase() },
                            location = registration.modality,
                            poolsLabel = registration.poolsLabel,
                            paymentLabel = registration.paymentStatus,
                            actionLabel = actionLabel,
                            onAction = { handler.cancelRegistration(registration) },
                        )
                    }
                }
            }
        }
    }
}
