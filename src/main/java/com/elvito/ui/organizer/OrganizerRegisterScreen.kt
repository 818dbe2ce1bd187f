/*
 * Draws one optional organization field and a register button from OrganizerRegisterViewModel's
 * uiState and passes every edit and the tap to the view model. Two effects follow the state: one
 * shows each error in a snackbar and then clears it, and the other calls onRegister once
 * registerSuccess is true. While isSaving is true, both controls are disabled and a spinner
 * replaces the button label.
 */
package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader

/**
 * Registers the signed-in user as an event organizer. The organization is optional; a blank one is
 * sent as none. Once the server accepts, onRegister takes the user on to the dashboard.
 */
@Composable
fun OrganizerRegisterScreen(
    onBack: () -> Unit,
    onRegister: () -> Unit,
    viewModel: OrganizerRegisterViewModel = hiltViewModel(),
) {
    // Collected only while the lifecycle is at least STARTED, so no new state is read while the
    // screen is stopped.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so that recomposition keeps the same host and a snackbar that is showing is not
    // lost.
    val snackbarHostState = remember { SnackbarHostState() }

    // The error is cleared only after its snackbar has closed, so the same message can show again
    // on a later failure.
    LaunchedEffect(uiState.error) {
        // A null key restarts the effect and ends it here with nothing shown.
        val message = uiState.error ?: return@LaunchedEffect
        // Suspends while the snackbar shows; a new error arriving in that time cancels this run
        // before clearError.
        snackbarHostState.showSnackbar(message)
        viewModel.clearError()
    }

    // registerSuccess never goes back to false, so this navigates once.
    LaunchedEffect(uiState.registerSuccess) {
        // The effect also runs on first composition, when the flag is false, and then does
        // nothing.
        if (uiState.registerSuccess) onRegister()
    }

    // The title and subtitle come from string resources; the scaffold also hosts the snackbar.
    BocciaScreenScaffold(
        title = stringResource(R.string.home_organizer_card_subtitle_disabled),
        subtitle = stringResource(R.string.home_profile_organizer_title),
        onBack = onBack,
        snackbarHostState = snackbarHostState,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            BocciaSectionHeader(
                title = "Organizer Registration",
                subtitle = "Create and manage events, schedules and registrations.",
            )

            BocciaPanel {
                // The field shows uiState.organization and sends each edit to the view model; it
                // is locked while saving, so the text cannot change during a request.
                OutlinedTextField(
                    value = uiState.organization,
                    onValueChange = viewModel::updateOrganization,
                    label = { Text("Organization") },
                    supportingText = { Text("Optional: the club or body running your events") },
                    singleLine = true,
                    enabled = !uiState.isSaving,
                    modifier = Modifier.fillMaxWidth(),
                )

                // Disabled while the request runs, so a second tap cannot send it twice.
                Button(
                    onClick = viewModel::register,
                    enabled = !uiState.isSaving,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                ) {
                    // The spinner takes the place of the label for as long as isSaving is true.
                    if (uiState.isSaving) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = MaterialTheme.colorScheme.onPrimary,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Text("Register as Organizer")
                    }
                }
            }
        }
    }
}
