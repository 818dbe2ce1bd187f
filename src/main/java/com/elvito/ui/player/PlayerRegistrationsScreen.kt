/*
 * Lists the player's event registrations and lets them cancel active ones after a confirmation
 * dialog. The screen collects uiState, shows each error in a snackbar and then clears it, and
 * shows the dialog whenever showCancelConfirmId is not null. Confirm calls cancelRegistration with
 * that id, while Keep or dismissing the dialog calls dismissCancelConfirmation.
 * PlayerRegistrationsContent draws the list from the State holder and reports taps with a
 * registration, whose eventSlug goes to onEventTap. RegistrationCard makes a card tappable only
 * when its slug is present and not blank.
 */
package com.elvito.ui.player

import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.domain.model.EventRegistration
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaStatusPill
import com.elvito.ui.components.formatEventDateLine
import com.elvito.ui.components.formatShortDate

@Composable
fun PlayerRegistrationsScreen(
    onNavigateBack: () -> Unit,
    onEventTap: (String) -> Unit,
    viewModel: PlayerRegistrationsViewModel = hiltViewModel(),
) {
    val stateHolder = viewModel.uiState.collectAsState()
    // The delegate reads the current value on each access, while stateHolder itself is passed down
    // unread.
    val state by stateHolder
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(state.error) {
        state.error?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }
    // Copied into a local val so it smart-casts to a non-null String inside the dialog lambdas,
    // which the delegated state property cannot do.
    val pendingCancellationId = state.showCancelConfirmId
    if (pendingCancellationId != null) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { viewModel.dismissCancelConfirmation() },
            confirmButton = { ConfirmCancelButton(viewModel, pendingCancellationId) },
            dismissButton = { DismissCancelButton(viewModel) },
            title = { CancelRegistrationTitle() },
            text = { CancelRegistrationText() },
        )
    }
    BocciaScreenScaffold(
        title = stringResource(2131822217),
        subtitle = stringResource(2131822216),
        onBack = onNavigateBack,
        snackbarHostState = snackbarHostState,
    ) { padding ->
        PlayerRegistrationsContent(padding, stateHolder, viewModel) { onEventTap(it.eventSlug.orEmpty()) }
    }
}

@Composable
fun RegistrationCard(
    registration: EventRegistration,
    isCancelling: Boolean,
    onClick: () -> Unit,
    onCancel: () -> Unit,
) {
    val eventSlug = registration.eventSlug
    // A slug of only spaces gives false, so that card gets neither the click handler nor the
    // content description.
    val isClickable = eventSlug != null && !eventSlug.isBlank()
    val fallbackEventName = stringResource(2131822136)
    val cancelLabel = stringResource(2131822105)
    // The event name, or the fallback text when it is null, is formatted into the card's
    // description string.
    val cardDescription = stringResource(2131822135, registration.eventName ?: fallbackEventName)
    var modifier: Modifier = Modifier
    if (isClickable) {
        modifier = Modifier
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = false) { contentDescription = cardDescription }
    }
    BocciaPanel(modifier = modifier) {
        RegistrationCardContent(registration, cancelLabel, isCancelling, onCancel)
    }
}

@Composable
private fun ConfirmCancelButton(viewModel: PlayerRegistrationsViewModel, registrationId: String) {
    // The dialog stays open until showCancelConfirmId in state becomes null, because this button
    // only calls cancelRegistration.
    Button(
        onClick = { viewModel.cancelRegistration(registrationId) },
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
    ) { Text("Confirm") }
}

@Composable
private fun DismissCancelButton(viewModel: PlayerRegistrationsViewModel) {
    TextButton(onClick = { viewModel.dismissCancelConfirmation() }) { Text("Keep") }
}

@Composable
private fun CancelRegistrationTitle() {
    // Uses the same string resource as the card's cancel label.
    Text(stringResource(2131822105))
}

@Composable
private fun CancelRegistrationText() {
    Text("Cancel this event registration?")
}

/**
 * Body of [RegistrationCard]: event name, dates and status, and the cancel action, which is
 * offered only for confirmed, pending or waitlisted registrations.
 */
@Composable
private fun RegistrationCardContent(
    registration: EventRegistration,
    cancelLabel: String,
    isCancelling: Boolean,
    onCancel: () -> Unit,
) {
    Text(
        text = registration.eventName ?: stringResource(2131822136),
        style = MaterialTheme.typography.titleMedium
    )
    // The date line is left out when formatEventDateLine returns null.
    formatEventDateLine(registration.startDate)?.let {
        Text(
            text = it,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // When formatShortDate returns null, the raw registeredAt is cut to its first 10 characters,
    // and a shorter string is shown whole.
    Text(
        text = "Registered ${formatShortDate(registration.registeredAt) ?: registration.registeredAt.take(10)}",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    BocciaStatusPill(status = registration.status)

    // The match ignores case, so "Confirmed" counts as active, while any other status, such as
    // "cancelled", shows no cancel action.
    val isActive = registration.status.equals("confirmed", ignoreCase = true) ||
        registration.status.equals("pending", ignoreCase = true) ||
        registration.status.equals("waitlisted", ignoreCase = true)
    if (isActive) {
        // The progress text replaces the button, so a second cancel cannot be sent meanwhile.
        if (isCancelling) {
            Text(
                "Updating registration\u2026",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            TextButton(onClick = onCancel) { Text(cancelLabel) }
        }
    }
}
