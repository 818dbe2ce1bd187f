package com.elvito.ui.coach

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.domain.model.CoachProfile
import com.elvito.ui.components.BocciaScreenScaffold

/**
 * Coach directory: province and role filters with a search button, the list of coaches, and a
 * dialog to contact the coach whose button was tapped.
 */
@Composable
fun CoachDirectoryScreen(
    onBack: () -> Unit,
    viewModel: CoachDirectoryViewModel = hiltViewModel()
) {
    val state = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The coach the contact dialog is open for; null keeps the dialog closed.
    val selectedCoach = remember { mutableStateOf<CoachProfile?>(null) }

    // Search and contact failures share one error; it is cleared once the snackbar is gone.
    LaunchedEffect(state.value.error) {
        state.value.error?.let { error ->
            snackbarHostState.showSnackbar(error)
            viewModel.clearError()
        }
    }

    // A sent message closes the dialog, then the confirmation is shown once.
    LaunchedEffect(state.value.contactSuccess) {
        if (state.value.contactSuccess) {
            selectedCoach.value = null
            snackbarHostState.showSnackbar("Message sent")
            viewModel.clearContactSuccess()
        }
    }

    val coach = selectedCoach.value
    if (coach != null) {
        ContactCoachDialog(
            isSending = state.value.contactingCoachId == coach.userId,
            onDismiss = { selectedCoach.value = null },
            onSend = { name, email, message -> viewModel.contactCoach(coach.userId, name, email, message) }
        )
    }

    BocciaScreenScaffold(
        title = stringResource(R.string.coach_directory_section_title),
        subtitle = stringResource(R.string.coach_directory_card_description),
        onBack = onBack,
        snackbarHostState = snackbarHostState
    ) { padding ->
        CoachListContent(state, viewModel, selectedCoach, padding)
    }
}

/**
 * One coach of the list; its button opens the contact dialog. While a contact request for this
 * coach is in flight the button is disabled and shows a spinner.
 */
@Composable
internal fun CoachCard(
    coach: CoachProfile,
    onClick: () -> Unit,
    isDisabled: Boolean,
    modifier: Modifier = Modifier
) {
    Card(modifier = modifier.fillMaxWidth()) {
        CoachDirectoryCard(profile = coach, onClick = onClick, isDisabled = isDisabled)
    }
}

/**
 * Name, email and message fields with send and cancel. The fields start empty each time the
 * dialog opens; sending is possible only when all three are filled.
 */
@Composable
internal fun ContactCoachDialog(
    isSending: Boolean,
    onDismiss: () -> Unit,
    onSend: (String, String, String) -> Unit
) {
    val nameState = remember { mutableStateOf("") }
    val emailState = remember { mutableStateOf("") }
    val messageState = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ContactCoachSendButton(nameState, emailState, messageState, onSend, isSending) },
        dismissButton = {
            // Cancel is disabled while the request is in flight.
            TextButton(onClick = onDismiss, modifier = Modifier.height(48.dp), enabled = !isSending) {
                Text(stringResource(R.string.common_cancel))
            }
        },
        title = { Text(stringResource(R.string.contact_coach)) },
        text = { ContactCoachDialogFields("Name", "Email", "Message", nameState, emailState, messageState) }
    )
}
