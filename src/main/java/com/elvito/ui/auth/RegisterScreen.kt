/*
 * Lays out the registration form in three sections (account, location and participation roles) and
 * binds each field to RegisterViewModel's collected state. Some edits go through remembered
 * handler objects built from the view model, and others through method references on the view
 * model. Details fields appear only for the roles present in selectedRoles. The Create Account
 * button calls register(). Errors are shown inline in a BocciaErrorCard rather than in a snackbar,
 * and onRegistered is called once registerSuccess is true.
 */
package com.elvito.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader

/**
 * Registration form. Name, username, email and password are required; the rest is optional. A
 * successful registration stores the session and hands over to onRegistered.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RegisterScreen(
    onBack: () -> Unit,
    onRegistered: () -> Unit,
    viewModel: RegisterViewModel = hiltViewModel(),
) {
    // The State object is kept rather than delegated, so later reads of uiState.value in effects
    // and lambdas see the state current at that moment. The same object is handed to RoleOptions.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // Local to this composable, so the password is masked again whenever the screen re-enters
    // composition.
    val passwordVisible = remember { mutableStateOf(false) }
    // The field callbacks are built once per view model, so the text fields keep the same lambdas.
    val onNameChange = remember(viewModel) { NameChange(viewModel) }
    // Eight handlers are remembered in all, each keyed on the same viewModel, so a different view
    // model rebuilds every one of them together.
    val onPasswordChange = remember(viewModel) { PasswordChange(viewModel) }
    val onPhoneChange = remember(viewModel) { PhoneChange(viewModel) }
    val onCityChange = remember(viewModel) { CityChange(viewModel) }
    val onVolunteerSpecialtyChange = remember(viewModel) { VolunteerSpecialtyChange(viewModel) }
    val onCoachDetailsChange = remember(viewModel) { CoachDetailsChange(viewModel) }
    val onMedicalDetailsChange = remember(viewModel) { MedicalDetailsChange(viewModel) }
    val onOtherParticipationChange = remember(viewModel) { OtherParticipationChange(viewModel) }

    // Keyed on registerSuccess, so the effect restarts whenever the value changes and calls
    // onRegistered() only when the new value is true.
    LaunchedEffect(uiState.value.registerSuccess) {
        if (uiState.value.registerSuccess) {
            onRegistered()
        }
    }

    // Unlike the sign-in screen, no snackbar host is passed, because errors are rendered inline
    // further down.
    BocciaScreenScaffold(
        title = "Create Account",
        subtitle = "Join the boccia community",
        onNavigateBack = onBack,
    ) { padding ->
        val state = uiState.value
        // state is one snapshot for this composition pass, so every field below reads the same
        // values.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The subtitle names the required fields, but the screen itself does not mark or check
            // them.
            BocciaSectionHeader(
                title = "Your account",
                subtitle = "Name, username, email and password are required.",
            )

            OutlinedTextField(
                value = state.name,
                onValueChange = onNameChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                label = { Text("Name") },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )

            // Username, email, province and country call the view model through method references.
            // Name, password, phone, city and the details fields use the remembered handlers.
            OutlinedTextField(
                value = state.username,
                onValueChange = viewModel::onUsernameChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                label = { Text("Username") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true,
            )

            // The email is passed on exactly as typed, because this screen does no trimming of its
            // own.
            OutlinedTextField(
                value = state.email,
                onValueChange = viewModel::onEmailChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                label = { Text("Email") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )

            // The supporting text only states the length rule, and nothing in this field checks
            // it.
            OutlinedTextField(
                value = state.password,
                onValueChange = onPasswordChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                label = { Text("Password") },
                supportingText = { Text("At least 6 characters") },
                trailingIcon = {
                    IconButton(
                        onClick = { passwordVisible.value = !passwordVisible.value },
                        modifier = Modifier.size(48.dp),
                    ) {
                        // Shows VisibilityOff while the text is plain and Visibility while it is
                        // masked. The content description comes from one of two string resources
                        // chosen the same way.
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

            // The state is read again inside, so a message cleared between the check and the
            // text falls back to the generic one.
            if (state.errorMessage != null) {
                // This card is the only error display on the screen, so every failure shows here
                // under the password field, whichever input caused it.
                BocciaErrorCard(message = uiState.value.errorMessage ?: stringResource(2131822283))
            }

            BocciaSectionHeader(
                title = "Where you play",
                subtitle = "Optional, helps clubs and players nearby find you.",
            )

            // The phone keyboard is requested here. Like the other location fields, this one is
            // optional and unchecked in this screen.
            OutlinedTextField(
                value = state.phone,
                onValueChange = onPhoneChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                label = { Text("Phone") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )

            OutlinedTextField(
                value = state.city,
                onValueChange = onCityChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                label = { Text("City") },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )

            OutlinedTextField(
                value = state.province,
                onValueChange = viewModel::onProvinceChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                label = { Text("Province / State") },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )

            // Done ends the IME chain here, because the fields after the roles set no imeAction.
            OutlinedTextField(
                value = state.country,
                onValueChange = viewModel::onCountryChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                label = { Text("Country") },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Done,
                ),
                singleLine = true,
            )

            BocciaSectionHeader(
                title = "How do you take part?",
                subtitle = "Pick every role that fits you.",
            )

            // FlowRow wraps the role options onto new lines when they do not fit the width, and
            // the function's ExperimentalLayoutApi opt-in covers it. RoleOptions gets the State
            // object and the view model rather than a snapshot.
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                RoleOptions(uiState = uiState, viewModel = viewModel)
            }

            // Each details field appears once its role is ticked.
            if (ParticipationRole.VOLUNTEER in state.selectedRoles) {
                // Without singleLine, these details fields grow to several lines as text is
                // entered. Whether a field shows depends only on selectedRoles, and the screen
                // does not clear its text itself.
                OutlinedTextField(
                    value = state.volunteerSpecialty,
                    onValueChange = onVolunteerSpecialtyChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                    label = { Text("Volunteer specialty") },
                )
            }

            // These blocks set the on-screen order to volunteer, coach, medical, other, which
            // differs from the enum's declaration order. PLAYER has no details field, so ticking
            // it adds nothing here.
            if (ParticipationRole.COACH in state.selectedRoles) {
                OutlinedTextField(
                    value = state.coachDetails,
                    onValueChange = onCoachDetailsChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                    label = { Text("Coaching details") },
                )
            }

            if (ParticipationRole.MEDICAL in state.selectedRoles) {
                OutlinedTextField(
                    value = state.medicalDetails,
                    onValueChange = onMedicalDetailsChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                    label = { Text("Medical details") },
                )
            }

            if (ParticipationRole.OTHER in state.selectedRoles) {
                OutlinedTextField(
                    value = state.otherParticipation,
                    onValueChange = onOtherParticipationChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                    label = { Text("Other participation") },
                )
            }

            // register() is called directly. Unlike the sign-in and reset buttons, focus is not
            // cleared before the call.
            Button(
                onClick = viewModel::register,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = !state.isLoading,
            ) {
                // While isLoading is true, every field and this button are disabled and the label
                // becomes a spinner.
                if (state.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp,
                        color = MaterialTheme.colorScheme.onPrimary,
                    )
                } else {
                    Text("Create Account")
                }
            }

            // Adds room under the button on top of the column's own padding.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
