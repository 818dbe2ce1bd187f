/*
 * Renders the reset-link request form and sends the user's actions to ForgotPasswordViewModel,
 * redrawing from the state it collects. Typing updates the view model's email. The keyboard's Done
 * action and the button both clear focus and call submit(). While a request runs, isLoading
 * disables the field and the button and swaps the button label for a spinner. A success message
 * stays in a panel below the button, while an error message is shown once in a snackbar and then
 * cleared through clearMessages().
 */
package com.elvito.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader

/**
 * Asks the server to send a reset link for an email. The server's answer stays on screen; a failed
 * request shows its message in a snackbar.
 */
@Composable
fun ForgotPasswordScreen(
    onBackToLogin: () -> Unit,
    viewModel: ForgotPasswordViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so the screen only recomposes from the view model while it
    // is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The host is remembered so the same one survives recomposition. It is handed to the scaffold,
    // which gives the showSnackbar call below somewhere to appear.
    val snackbarHostState = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current

    // Keyed on errorMessage, so each new message restarts the effect. showSnackbar suspends until
    // the snackbar is dismissed or times out, and only then are the messages cleared. That clear
    // sets errorMessage to null, which restarts the effect, and the restarted effect returns at
    // once. clearMessages() also nulls message, but after a failure submit() has already nulled
    // it, so no success panel is lost.
    LaunchedEffect(uiState.errorMessage) {
        val message = uiState.errorMessage ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Long)
        viewModel.clearMessages()
    }

    BocciaScreenScaffold(
        title = "Forgot Password",
        subtitle = "Reset your password by email",
        onNavigateBack = onBackToLogin,
        snackbarHostState = snackbarHostState,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            BocciaSectionHeader(
                title = "Forgot your password?",
                subtitle = "Enter the email of your account and we will send you a link to choose a new password.",
            )

            // As the only field, its Done action submits directly, clearing focus first just like
            // the button.
            OutlinedTextField(
                value = uiState.email,
                onValueChange = viewModel::onEmailChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isLoading,
                label = { Text("Email") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    viewModel.submit()
                }),
                singleLine = true,
            )

            // Focus is cleared before submit() so the keyboard closes before the request starts.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    viewModel.submit()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = !uiState.isLoading,
            ) {
                // The spinner replaces the label for as long as isLoading is true. At 20 dp it
                // fits inside the 52 dp button.
                if (uiState.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp,
                        color = MaterialTheme.colorScheme.onPrimary,
                    )
                } else {
                    Text("Send Reset Link")
                }
            }

            // The panel is drawn only for a non-null message. submit() sets message to null when a
            // new request starts, so an old answer disappears while the next one is in flight.
            uiState.message?.let { message ->
                BocciaPanel {
                    Text(message, style = MaterialTheme.typography.bodyLarge)
                }
            }

            // Uses the same callback as the scaffold's back action and stays enabled during a
            // request.
            TextButton(
                onClick = onBackToLogin,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Back to Sign In")
            }
        }
    }
}
