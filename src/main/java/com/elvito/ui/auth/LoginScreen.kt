/*
 * Renders the sign-in form, with links to registration, password reset and the club and event
 * lists that need no account, all driven by LoginViewModel's collected state. Text edits go to the
 * view model. The Done key and the Sign In button both clear focus and call login(). Two effects
 * react to state: one calls onLoginSuccess once loginSuccess is true, and the other shows
 * errorMessage in a snackbar and then clears it. Password visibility is local UI state kept in
 * this composable, not in the view model.
 */
package com.elvito.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Groups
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.ui.components.BocciaActionTile
import com.elvito.ui.components.BocciaDivider
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader

/**
 * Sign-in form. A successful login stores the tokens in the repository and then hands over to
 * onLoginSuccess; a failure shows its message in a snackbar.
 */
@Composable
fun LoginScreen(
    onNavigateToRegister: () -> Unit,
    onNavigateToForgotPassword: () -> Unit,
    onLoginSuccess: () -> Unit,
    onNavigateToClubDirectory: () -> Unit,
    onNavigateToEventList: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so the effects below only see state while the screen is at
    // least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current
    // Kept in remember rather than in the view model, so visibility resets to hidden whenever the
    // screen leaves composition.
    val passwordVisible = remember { mutableStateOf(false) }

    // Runs again whenever loginSuccess flips; the callback fires only once it is true.
    LaunchedEffect(uiState.loginSuccess) {
        if (uiState.loginSuccess) {
            onLoginSuccess()
        }
    }

    // The message is cleared only after the snackbar is gone, so it is not shown twice.
    LaunchedEffect(uiState.errorMessage) {
        val message = uiState.errorMessage ?: return@LaunchedEffect
        // If a new error arrives while this snackbar is showing, the key change cancels this
        // coroutine. The older snackbar is then dismissed, and its clearError() call is skipped.
        snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Long)
        viewModel.clearError()
    }

    // No back action is passed here, unlike the other two auth screens.
    BocciaScreenScaffold(
        title = "Sign In",
        subtitle = "Welcome back to the boccia community",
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
                title = "Sign in to your account",
                subtitle = "Use the email and password you registered with.",
            )

            // Fields are locked while a request is in flight.
            OutlinedTextField(
                value = uiState.email,
                onValueChange = viewModel::onEmailChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isLoading,
                label = { Text("Email") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )

            // passwordVisible is handed to PasswordVisibilityToggle. While its value is true, the
            // transformation below shows plain text; otherwise every character is masked.
            OutlinedTextField(
                value = uiState.password,
                onValueChange = viewModel::onPasswordChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isLoading,
                label = { Text("Password") },
                trailingIcon = { PasswordVisibilityToggle(passwordVisible) },
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    viewModel.login()
                }),
                singleLine = true,
            )

            // This link stays enabled during a request, so the user can leave for password reset
            // while a login is loading.
            TextButton(onClick = onNavigateToForgotPassword) {
                Text("Forgot password?")
            }

            // Clearing focus first hides the keyboard. login() then sets isLoading, which disables
            // this button until the result arrives.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    viewModel.login()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = !uiState.isLoading,
            ) {
                // The label and the spinner swap on isLoading, while the fixed 52 dp height keeps
                // the button the same size either way.
                if (uiState.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp,
                        color = MaterialTheme.colorScheme.onPrimary,
                    )
                } else {
                    Text("Sign In")
                }
            }

            // Like the other links, this one is not disabled while a request is loading.
            TextButton(
                onClick = onNavigateToRegister,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Don't have an account? Register")
            }

            BocciaDivider()

            // Both tiles below only invoke navigation callbacks and never touch the view model, so
            // they work without signing in.
            BocciaSectionHeader(
                title = "Explore without an account",
                subtitle = "Clubs and events are open to everyone.",
            )

            BocciaActionTile(
                icon = Icons.Default.Groups,
                title = "Browse clubs",
                subtitle = "Find boccia clubs near you.",
                onClick = onNavigateToClubDirectory,
            )

            BocciaActionTile(
                icon = Icons.Default.Event,
                title = "Browse events",
                subtitle = "Competitions, clinics, and community play.",
                onClick = onNavigateToEventList,
            )

            // Adds room after the last tile on top of the column's own vertical padding.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
