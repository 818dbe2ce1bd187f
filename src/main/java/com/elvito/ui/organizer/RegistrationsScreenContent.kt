/*
 * Renders the organizer's registrations as a spinner, an empty-state message or a list of cards,
 * chosen from the state holder each time this composable runs. The screen reads everything it
 * shows from registrationsState and never changes it. Card taps and status changes go to the view
 * model's toggleExpanded and updateStatus, and what appears next depends only on the state read
 * back here.
 */
package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * Shows a spinner while loading, an empty-state message when there are no registrations, and
 * otherwise one card per registration.
 */
@Composable
fun RegistrationsScreenContent(
    padding: PaddingValues,
    registrationsState: State<OrganizerRegistrationsUiState>,
    viewModel: OrganizerRegistrationsViewModel,
) {
    // Branch order matters. Loading is checked first, so an empty list during loading shows the
    // spinner, not the empty message.
    when {
        // Reading registrationsState.value during composition subscribes this composable to that
        // State, so each change re-runs the when and may switch branches.
        registrationsState.value.isLoading -> Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            // The string is resolved here because stringResource is composable and cannot be
            // called inside the non-composable semantics lambda.
            val loadingDescription = stringResource(R.string.common_loading)
            // With no progress value given, the indicator spins indefinitely rather than showing a
            // fraction.
            CircularProgressIndicator(
                modifier = Modifier.semantics { contentDescription = loadingDescription },
            )
        }

        // Reached only when isLoading is false, so a finished load that returned zero
        // registrations lands here.
        registrationsState.value.registrations.isEmpty() -> Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            // The Box centers the Column on the screen, and horizontalAlignment centers the icon
            // and text against each other.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is decorative, so it has no description. The text below carries the
                // meaning for accessibility.
                Icon(
                    Icons.Default.Person,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.org_no_registrations),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }

        else -> LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Keying by id lets a card's composition state follow its registration when the list
            // changes or reorders. LazyColumn rejects duplicate keys, so ids must be unique.
            // expandedRegistrationId and updatingStatusId each hold a single id, so at most one
            // card is expanded and one shows updating. For example, if expandedRegistrationId is
            // 7, only the card whose id is 7 gets expanded = true.
            items(
                registrationsState.value.registrations,
                key = { it.id },
            ) { reg ->
                RegistrationCard(
                    onClick = { viewModel.toggleExpanded(reg.id) },
                    expanded = registrationsState.value.expandedRegistrationId == reg.id,
                    registration = reg,
                    activeText = stringResource(R.string.common_collapse),
                    inactiveText = stringResource(R.string.common_expand),
                    isUpdating = registrationsState.value.updatingStatusId == reg.id,
                    onStatusChange = { viewModel.updateStatus(reg.id, it) },
                )
            }
        }
    }
}
