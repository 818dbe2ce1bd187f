/*
 * Lays out the new-password form on top of ResetPasswordViewModel. The two text fields write every
 * keystroke into the view model, and both the button and the keyboard's Done action call submit.
 * Everything else is read back from the view model's state: isLoading disables the inputs and
 * swaps the button label for a spinner, and resetSuccess replaces the form with one sign-in
 * button. Whether the password is visible is kept only on the screen, and one toggle covers both
 * fields.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader

/**
 * Sets a new password for the token of the reset link. Messages from the checks and the server
 * appear in a snackbar; once the reset succeeded the button leads to sign in.
 */
@Composable
fun ResetPasswordScreen(
    onNavigateToLogin: () -> Unit,
    viewModel: ResetPasswordViewModel = hiltViewModel(),
) {
    // The result is read as uiState.value inside the body, so each new state triggers
    // recomposition. Collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // remember keeps the same host across recompositions, and the same host is handed to both the
    // effect and the scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read once here so that both the Done action and the button can clear focus before
    // submitting.
    val focusManager = LocalFocusManager.current
    // Plain remember, so the text goes back to hidden whenever this composable leaves composition
    // or the activity is recreated.
    val passwordVisible = remember { mutableStateOf(false) }

    // Keyed on message, so the effect restarts, and the running block is cancelled, every time the
    // message changes, including when it becomes null. The state, the snackbar host and the view
    // model are handed to UsernameLoader, which runs in this effect's coroutine scope.
    LaunchedEffect(uiState.value.message) {
        UsernameLoader(uiState, snackbarHostState, viewModel).invoke(this)
    }

    BocciaScreenScaffold(
        title = "Reset Password",
        subtitle = "Choose a new password",
        snackbarHostState = snackbarHostState,
    ) { padding ->
        val state = uiState.value
        // Modifier order matters here. The scaffold padding comes first, then imePadding shrinks
        // the viewport above the keyboard, then scrolling is added, and the 16 dp padding last
        // applies to the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Both texts follow resetSuccess, the same flag that chooses between the form and the
            // sign-in button below.
            BocciaSectionHeader(
                title = if (state.resetSuccess) "Password changed" else "Choose a new password",
                subtitle = if (state.resetSuccess) "You can now sign in with your new password." else "Use at least 6 characters.",
            )

            // The form stays until resetSuccess turns true, and after that the fields are no
            // longer composed.
            if (!state.resetSuccess) {
                // The field shows state.password, so every keystroke round-trips through
                // onPasswordChange before it appears.
                OutlinedTextField(
                    value = state.password,
                    onValueChange = viewModel::onPasswordChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                    label = { Text("New password") },
                    trailingIcon = {
                        IconButton(
                            onClick = { passwordVisible.value = !passwordVisible.value },
                            modifier = Modifier.size(48.dp),
                        ) {
                            // The icon shows the action a tap would take, not the current mode:
                            // VisibilityOff appears while the text is shown.
                            Icon(
                                if (passwordVisible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                contentDescription = if (passwordVisible.value) stringResource(2131822277) else stringResource(2131822286),
                            )
                        }
                    },
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next,
                    ),
                    singleLine = true,
                )

                // This field shares passwordVisible with the first one, so a single toggle reveals
                // or hides both. Its Done action clears focus and then submits, the same as the
                // button.
                OutlinedTextField(
                    value = state.confirmPassword,
                    onValueChange = viewModel::onConfirmPasswordChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                    label = { Text("Confirm new password") },
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        viewModel.submit()
                    }),
                    singleLine = true,
                )

                // Disabled while isLoading is true. The fields are disabled as well, so neither
                // the button nor Done can start a second submit until the request finishes.
                Button(
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.submit()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    enabled = !state.isLoading,
                ) {
                    // While loading, the spinner replaces the label, and the fixed 52 dp height
                    // keeps the button from changing size.
                    if (state.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            strokeWidth = 2.dp,
                            color = MaterialTheme.colorScheme.onPrimary,
                        )
                    } else {
                        Text("Reset Password")
                    }
                }

                // Not tied to isLoading, so the user can leave while a request is running.
                TextButton(
                    onClick = onNavigateToLogin,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Back to Sign In")
                }
            } else {
                // After success this is the only control left, and it calls the same
                // onNavigateToLogin callback as the text button.
                Button(
                    onClick = onNavigateToLogin,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                ) {
                    Text("Go to Sign In")
                }
            }
        }
    }
}
