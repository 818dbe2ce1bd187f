/*
 * Draws the club manager bootstrap screen from one ClubBootstrapManagerUiState snapshot, picking
 * exactly one of four views in a fixed order: a loading indicator, a full-screen load error with
 * retry, a completion card once a manager exists, or the setup form. The early returns mean each
 * later view appears only when every earlier check has failed. The view model owns all of the
 * state. Every field edit and the submit tap go straight to it, and the screen changes only when
 * it publishes a new state. Apart from the scroll position, the composable keeps no state of its
 * own.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.ui.components.BocciaEmptyCard
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaPanel

@Composable
fun ClubBootstrapManagerScreenContent(
    innerPadding: PaddingValues,
    uiState: State<ClubBootstrapManagerUiState>,
    viewModel: ClubBootstrapManagerViewModel,
    onBack: () -> Unit,
    slug: String,
) {
        // The snapshot is read once, so every branch below decides from the same values during
        // this composition.
        val state = uiState.value
        if (state.isLoading) {
            BocciaLoadingState(
                label = stringResource(R.string.club_bootstrap_loading),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
            )
            // Returning here ends this composition early, so nothing else is drawn while loading.
            return
        }

        // Loading the club itself failed: show a full-screen error with retry.
        if (state.error != null && state.clubName.isBlank()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center,
            ) {
                // Reaching this branch needs a non-null error together with a blank club name. An
                // error that arrives while the club name is known skips this branch and is shown
                // inline on the form instead.
                BocciaErrorCard(
                    message = uiState.value.error ?: stringResource(R.string.club_bootstrap_load_error),
                    onRetry = viewModel::retry,
                )
            }
            return
        }

        // This check comes after the error checks. Once a manager exists, the form is replaced by
        // a completion card whose action calls onBack.
        if (state.hasManager) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center,
            ) {
                BocciaEmptyCard(
                    icon = Icons.Default.CheckCircle,
                    title = stringResource(R.string.club_bootstrap_complete_title),
                    subtitle = stringResource(R.string.club_bootstrap_complete_message),
                    actionLabel = stringResource(R.string.club_bootstrap_go_manager),
                    onAction = onBack,
                )
            }
            return
        }

        // verticalScroll comes before the 16dp padding, so that padding scrolls with the content.
        // The outer innerPadding keeps the scrolling area clear of the surrounding scaffold
        // insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            BocciaPanel {
                Text(text = stringResource(R.string.club_bootstrap_heading))
                // The slug is passed as the format argument of the intro string.
                Text(text = stringResource(R.string.club_bootstrap_intro, slug))
            }

            // Each field is controlled: its value comes from state and each keystroke goes to the
            // matching updater. Typed text appears only after the view model publishes it back.
            OutlinedTextField(
                value = state.name,
                onValueChange = viewModel::updateName,
                label = { Text(stringResource(R.string.club_bootstrap_field_name)) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            OutlinedTextField(
                value = state.email,
                onValueChange = viewModel::updateEmail,
                label = { Text(stringResource(R.string.club_bootstrap_field_email)) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            // The password is masked on screen only, while the state itself holds the plain text.
            OutlinedTextField(
                value = state.password,
                onValueChange = viewModel::updatePassword,
                visualTransformation = PasswordVisualTransformation(),
                label = { Text(stringResource(R.string.club_bootstrap_field_password)) },
                modifier = Modifier.fillMaxWidth(),
                supportingText = { Text(stringResource(R.string.club_bootstrap_field_password_hint)) },
                singleLine = true,
            )
            // The bootstrap secret is masked the same way as the password, with a hint shown
            // beneath it.
            OutlinedTextField(
                value = state.bootstrapSecret,
                onValueChange = viewModel::updateBootstrapSecret,
                visualTransformation = PasswordVisualTransformation(),
                label = { Text(stringResource(R.string.club_bootstrap_field_secret)) },
                modifier = Modifier.fillMaxWidth(),
                supportingText = { Text(stringResource(R.string.club_bootstrap_field_secret_hint)) },
                singleLine = true,
            )

            // This inline message covers errors raised after the club has loaded, such as a
            // rejected submit, and sits directly above the button.
            state.error?.let { message ->
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.error,
                )
            }

            // The button is disabled while isSubmitting is true, which blocks repeated taps from
            // starting a second submit.
            Button(
                onClick = viewModel::submit,
                enabled = !state.isSubmitting,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
            ) {
                // The label switches to the submitting text while the same flag that disables the
                // button is set.
                Text(
                    text = stringResource(
                        if (uiState.value.isSubmitting) {
                            R.string.club_bootstrap_submitting
                        } else {
                            R.string.club_bootstrap_submit
                        },
                    ),
                )
            }
        }
}
