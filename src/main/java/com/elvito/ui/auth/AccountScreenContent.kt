/*
 * Renders an account screen as a composable function object that reads AccountUiState from a
 * State, picks one of three layouts and sends every edit and tap to AccountViewModel. Field text
 * is not held here: each keystroke goes to an onXChange method and comes back through uiState on
 * the next recomposition. The two password-visibility flags are the only state this code writes
 * directly, and the FocusManager moves focus between fields from keyboard actions. isSaving gates
 * the form controls, while isLoading picks the spinner and, once a user is loaded, disables only
 * logout.
 */
package com.elvito.ui.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.elvito.R
import app.language.LanguageSelector

/**
 * Content slot for a screen that supplies PaddingValues. The password-visibility flags are
 * MutableState owned by the caller, so their values outlive any single invoke and rebuilding this
 * object does not reset them.
 */
class AccountScreenContent(
    private val uiState: State<AccountUiState>,
    private val viewModel: AccountViewModel,
    private val focusManager: FocusManager,
    private val showCurrentPassword: MutableState<Boolean>,
    private val showNewPassword: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    /**
     * Because the class implements a composable function type, an instance can be passed where a
     * scaffold expects its content lambda, and the scaffold calls this with its insets.
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The state is read once per composition, and all three branches use that one value.
        // Reading uiState.value here makes Compose recompose this function whenever the view model
        // publishes a new AccountUiState.
        val state = uiState.value
        // The full-screen spinner appears only before any user is loaded. Once a user exists, a
        // reload keeps the form on screen and only the logout button reacts to isLoading.
        if (state.isLoading && state.user == null) {
            // The branches are checked in order, so with user null and both isLoading and
            // errorMessage set, the spinner wins. With a user present, the form is drawn even if
            // errorMessage is set, and that branch shows no error text.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                // stringResource is composable and cannot run inside the semantics lambda, so each
                // label is resolved beforehand. The same pattern repeats for every labelled
                // control below.
                val loading = stringResource(R.string.common_loading)
                CircularProgressIndicator(modifier = Modifier.semantics { contentDescription = loading })
            }
        } else if (state.errorMessage != null && state.user == null) {
            // This branch is reached only when loading has stopped, an error message exists and no
            // user has been loaded, so there is nothing to edit yet.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                // The label is resolved once and used both as the button text and as its
                // accessibility description.
                val retryLabel = stringResource(R.string.account_retry)
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = state.errorMessage ?: stringResource(R.string.account_error_load),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.error
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Retry reruns the initial load. The spinner branch takes over only if that
                    // load sets isLoading while user is still null.
                    Button(
                        onClick = { viewModel.loadAccount() },
                        modifier = Modifier
                            .height(48.dp)
                            .semantics { contentDescription = retryLabel }
                    ) {
                        Text(retryLabel)
                    }
                }
            }
        } else {
            // innerPadding comes first so the extra 24.dp horizontal inset sits inside the
            // scaffold insets. imePadding comes before verticalScroll so the scroll viewport
            // shrinks above the keyboard and lower fields can still be scrolled into view.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 24.dp)
                    .imePadding()
                    .verticalScroll(rememberScrollState())
            ) {
            // Marking the title as a heading lets screen readers jump between it and the password
            // section heading further down.
            Text(
                text = stringResource(R.string.account_title),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 12.dp)
                    .semantics { heading() }
            )

            // Each field shows state.name and friends rather than local text, so any value the
            // view model rewrites, such as after a reload, appears in the field at once.
            val accName = stringResource(R.string.account_name_label)
            // All fields and the profile and password buttons are disabled while isSaving, so no
            // input changes while a request is in flight.
            OutlinedTextField(
                value = state.name,
                onValueChange = { viewModel.onNameChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = accName },
                enabled = !state.isSaving,
                label = { Text(accName) },
                leadingIcon = { Icon(Icons.Filled.Person, contentDescription = null) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                singleLine = true
            )
            // Vertical gaps follow one scale: 12.dp between fields, 16.dp before a button and
            // 24.dp around each divider.
            Spacer(modifier = Modifier.height(12.dp))

            val accEmail = stringResource(R.string.account_email_label)
            // KeyboardType.Email asks the soft keyboard for an email layout. Next moves focus down
            // to the username field in the same way as the name field.
            OutlinedTextField(
                value = state.email,
                onValueChange = { viewModel.onEmailChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = accEmail },
                enabled = !state.isSaving,
                label = { Text(accEmail) },
                leadingIcon = { Icon(Icons.Filled.Email, contentDescription = null) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                singleLine = true
            )
            Spacer(modifier = Modifier.height(12.dp))

            val accUser = stringResource(R.string.account_username_label)
            // Done on the username field only clears focus and hides the keyboard. It does not
            // save, so the profile is sent only when the save button is tapped.
            OutlinedTextField(
                value = state.username,
                onValueChange = { viewModel.onUsernameChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = accUser },
                enabled = !state.isSaving,
                label = { Text(accUser) },
                leadingIcon = { Icon(Icons.Filled.AccountCircle, contentDescription = null) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true
            )
            Spacer(modifier = Modifier.height(16.dp))

            val saveLabel = stringResource(R.string.account_save_profile)
            // Saves name, email and username together. Being disabled while isSaving keeps
            // repeated taps from sending more than one save at a time.
            Button(
                onClick = { viewModel.saveProfile() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .semantics { contentDescription = saveLabel },
                enabled = !state.isSaving
            ) {
                Text(saveLabel)
            }

            Spacer(modifier = Modifier.height(24.dp))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(24.dp))

            // The password section starts with its own heading and is separated from the profile
            // fields by the divider above, so its button acts only on the two password fields.
            Text(
                text = stringResource(R.string.account_section_password),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier
                    .padding(top = 0.dp, bottom = 12.dp)
                    .semantics { heading() }
            )

            val accCurPass = stringResource(R.string.account_current_password_label)
            // The current password goes to the view model together with the new one when
            // changePassword runs. This screen does no checking of its own.
            OutlinedTextField(
                value = state.currentPassword,
                onValueChange = { viewModel.onCurrentPasswordChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = accCurPass },
                enabled = !state.isSaving,
                label = { Text(accCurPass) },
                leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = { showCurrentPassword.value = !showCurrentPassword.value }) {
                        // Tapping the trailing button flips the caller-owned flag, which triggers
                        // recomposition. The flag then switches both this icon and
                        // visualTransformation, so the icon shows VisibilityOff while the text is
                        // shown in plain form and Visibility while it is masked.
                        Icon(
                            if (showCurrentPassword.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = stringResource(if (showCurrentPassword.value) 2131820577 else 2131820605)
                        )
                    }
                },
                visualTransformation = if (showCurrentPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                singleLine = true
            )
            Spacer(modifier = Modifier.height(12.dp))

            val accNewPass = stringResource(R.string.account_new_password_label)
            // The new-password field has its own visibility flag, so showing one password does not
            // reveal the other.
            OutlinedTextField(
                value = state.newPassword,
                onValueChange = { viewModel.onNewPasswordChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = accNewPass },
                enabled = !state.isSaving,
                label = { Text(accNewPass) },
                leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = { showNewPassword.value = !showNewPassword.value }) {
                        // This button follows the same rule as the current-password toggle, but it
                        // reads and writes showNewPassword.
                        Icon(
                            if (showNewPassword.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = stringResource(if (showNewPassword.value) 2131820578 else 2131820606)
                        )
                    }
                },
                supportingText = { Text(stringResource(R.string.account_password_hint)) },
                visualTransformation = if (showNewPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    viewModel.changePassword()
                }),
                singleLine = true
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Done on the new-password field above calls the same changePassword as this button.
            // The field is disabled while isSaving, so that keyboard path is blocked in the same
            // way as the button.
            val changePw = stringResource(R.string.account_change_password)
            // An outlined style sets this apart from the filled profile-save button above it.
            OutlinedButton(
                onClick = { viewModel.changePassword() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .semantics { contentDescription = changePw },
                enabled = !state.isSaving
            ) {
                Text(changePw)
            }

            Spacer(modifier = Modifier.height(24.dp))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(24.dp))

            // LanguageSelector takes no arguments, so it gets no state or callbacks from this
            // screen. It sits between dividers as a section of its own.
            LanguageSelector()

            Spacer(modifier = Modifier.height(24.dp))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(24.dp))

            // The error container color marks logout as a destructive action, unlike the save
            // buttons above.
            val logoutContent = stringResource(R.string.account_logout)
            // Logout also checks isLoading, unlike the other controls. During a background reload
            // with a user shown, the fields stay editable but logout is blocked.
            Button(
                onClick = { viewModel.logout() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .semantics { contentDescription = logoutContent },
                enabled = !state.isLoading && !state.isSaving,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
            ) {
                Text(logoutContent)
            }

            // Leaves scroll room below the last button so it is not flush with the bottom edge or
            // the keyboard.
            Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
