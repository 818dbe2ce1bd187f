/*
 * Builds the club join form: the screen reads the view model's UI state, works out the top bar
 * title and the option lists, and passes them to the form body along with the view model. Every
 * field is controlled: it shows a value from the state and sends each edit to a matching view
 * model handler, so the view model owns all input and the next state emission redraws the form.
 * Choice fields go through a shared dropdown that maps stored values to their labels. Submitting
 * calls the view model, and the form body leaves the screen once the state reports success.
 */
package com.elvito.ui.clubs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R

/**
 * Entry point of the join route. It collects the view model's state flow into Compose state, so
 * each emission recomposes the screen. The back callback goes to the top bar; the login and
 * success callbacks go to the form body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JoinClubScreen(
    onNavigateBack: () -> Unit,
    onJoinSuccess: () -> Unit,
    onNavigateToLogin: () -> Unit,
    viewModel: JoinClubViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    // Each pair holds the stored value first and the shown label second; the state and handlers
    // use the first, and the dropdown shows the second. Roles have no empty entry, so the first
    // role's label also serves as the placeholder.
    val roleOptions = listOf(
        "member" to stringResource(2131821673),
        "volunteer" to stringResource(2131821674),
        "coach" to stringResource(2131821671)
    )
    // The entry with an empty value is the choice that sends an empty value for this field.
    val classificationOptions = listOf(
        "" to stringResource(2131821644),
        "BC1" to "BC1",
        "BC2" to "BC2",
        "BC3" to "BC3",
        "BC4" to "BC4",
        "Open" to "Open"
    )
    // Same shape as the classification list: an empty "no choice" value first, then the stored
    // level codes with their labels.
    val experienceOptions = listOf(
        "" to stringResource(2131821658),
        "beginner" to stringResource(2131821653),
        "intermediate" to stringResource(2131821656),
        "advanced" to stringResource(2131821652),
        "competitive" to stringResource(2131821654)
    )
    // Resolved every time so it is ready before the club name arrives; an empty club name keeps
    // this plain title.
    val defaultTitle = stringResource(2131821645)
    // Uses the formatted title with the club name once that name is known.
    val title = if (state.clubName.isNotEmpty()) stringResource(2131821646, state.clubName) else defaultTitle

    // The Scaffold's content padding accounts for the top bar and is handed to the form, so the
    // form starts below the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        JoinClubContent(
            padding,
            state,
            onJoinSuccess,
            viewModel,
            onNavigateToLogin,
            roleOptions,
            classificationOptions,
            experienceOptions
        )
    }
}

/**
 * Read-only picker over (value, label) pairs. Only the open flag is local; the caller owns the
 * selection and must feed the new value back through selected after onSelect, or the field keeps
 * the old label. For example, selected = "BC2" shows "BC2", and selected = "" in the
 * classification list shows that list's first label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownSelector(
    options: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
    placeholder: String
) {
    // Remembered per call site, so each dropdown on the form opens and closes on its own.
    var expanded by remember { mutableStateOf(false) }
    // Falls back to placeholder when selected matches no option.
    val selectedText = options.find { it.first == selected }?.second ?: placeholder
    // Tapping the anchor reports the toggled state, which is written straight back into expanded.
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
        // The field is read-only, so only a menu item can change the selection.
        OutlinedTextField(
            value = selectedText,
            onValueChange = {},
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier.menuAnchor().fillMaxWidth()
        )
        // Dismissing by tapping outside closes the menu without calling onSelect, so the selection
        // is unchanged.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Items follow list order, so an empty "no choice" entry appears first. A pick reports
            // the stored value, not the label, then closes the menu.
            options.forEach { (value, display) ->
                DropdownMenuItem(text = { Text(display) }, onClick = { onSelect(value); expanded = false })
            }
        }
    }
}

/**
 * The join form under the top bar. Guests also fill in the account fields, because the same
 * request creates their account; signed-in users only send the application. A sent request
 * leaves the screen through [onJoinSuccess].
 */
@Composable
internal fun JoinClubContent(
    padding: PaddingValues,
    state: JoinClubUiState,
    onJoinSuccess: () -> Unit,
    viewModel: JoinClubViewModel,
    onNavigateToLogin: () -> Unit,
    roleOptions: List<Pair<String, String>>,
    classificationOptions: List<Pair<String, String>>,
    experienceOptions: List<Pair<String, String>>,
) {
    val submitSuccess = state.submitSuccess
    // Keyed on the flag, so the effect restarts only when the value changes. onJoinSuccess runs on
    // each change to true while composed, and again if this content enters composition with the
    // flag still true.
    LaunchedEffect(submitSuccess) {
        if (submitSuccess) onJoinSuccess()
    }
    // A second subscription to the same flow, kept as a State object; it is both key and argument
    // for the remembered specialty content below.
    val uiState = viewModel.uiState.collectAsState()
    // Outer padding stays outside the scroll; the 16.dp margin scrolls with the form.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (!state.isLoggedIn) {
            Text("Your account", style = MaterialTheme.typography.titleMedium)
            Text(
                "Joining creates your account. Already registered?",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            TextButton(onClick = onNavigateToLogin) {
                Text(stringResource(R.string.join_club_login_prompt))
            }
            OutlinedTextField(
                value = state.name,
                onValueChange = viewModel::onNameChanged,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Full name *") },
                singleLine = true,
            )
            OutlinedTextField(
                value = state.email,
                onValueChange = viewModel::onEmailChanged,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Email *") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
            )
            OutlinedTextField(
                value = state.username,
                onValueChange = viewModel::onUsernameChanged,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Username *") },
                singleLine = true,
            )
            // The six-character hint is only text; nothing here checks the length. Each masked
            // keystroke still reaches the view model.
            OutlinedTextField(
                value = state.password,
                onValueChange = viewModel::onPasswordChanged,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Password *") },
                supportingText = { Text("At least 6 characters") },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
            )
            HorizontalDivider()
        }

        Text("Your application", style = MaterialTheme.typography.titleMedium)
        Text("Joining as", style = MaterialTheme.typography.labelLarge)
        // The placeholder is the first role's label, so a role value matching no option shows as
        // the first role.
        DropdownSelector(roleOptions, state.requestedRole, viewModel::onRequestedRoleChanged, roleOptions.first().second)
        // Only volunteers are asked for their specialty.
        AnimatedVisibility(visible = state.requestedRole == "volunteer") {
            // Built once and kept while the view model and state holder stay the same, then called
            // with this AnimatedVisibility scope.
            val specialty = remember(viewModel, uiState) { JoinClubAnimatedContent(viewModel, uiState) }
            specialty(this)
        }
        Text("Classification", style = MaterialTheme.typography.labelLarge)
        // An empty classification matches the first option and shows its label; the same
        // placeholder covers values outside the list.
        DropdownSelector(classificationOptions, state.classification, viewModel::onClassificationChanged, classificationOptions.first().second)
        Text("Experience level", style = MaterialTheme.typography.labelLarge)
        // Stored levels such as "beginner" show their label; an empty or unknown value shows the
        // first label.
        DropdownSelector(experienceOptions, state.experienceLevel, viewModel::onExperienceLevelChanged, experienceOptions.first().second)
        // Fields without an asterisk are optional. The phone keyboard type only changes the
        // on-screen keyboard and does not filter what is typed.
        OutlinedTextField(
            value = state.phone,
            onValueChange = viewModel::onPhoneChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Phone") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        OutlinedTextField(
            value = state.city,
            onValueChange = viewModel::onCityChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("City") },
            singleLine = true,
        )
        OutlinedTextField(
            value = state.province,
            onValueChange = viewModel::onProvinceChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Province") },
            singleLine = true,
        )
        OutlinedTextField(
            value = state.emergencyContactName,
            onValueChange = viewModel::onEmergencyContactNameChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Emergency contact name") },
            singleLine = true,
        )
        OutlinedTextField(
            value = state.emergencyContactPhone,
            onValueChange = viewModel::onEmergencyContactPhoneChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Emergency contact phone") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        OutlinedTextField(
            value = state.availability,
            onValueChange = viewModel::onAvailabilityChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Availability") },
            placeholder = { Text("e.g. weekday evenings") },
            singleLine = true,
        )
        // Not single-line: minLines reserves two lines of height, and the field grows as the text
        // wraps.
        OutlinedTextField(
            value = state.howCanYouHelp,
            onValueChange = viewModel::onHowCanYouHelpChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("How can you help?") },
            minLines = 2,
        )
        OutlinedTextField(
            value = state.messageToManager,
            onValueChange = viewModel::onMessageToManagerChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Message to the club manager") },
            minLines = 3,
        )

        // Shown only while the state holds an error. The fields stay enabled, so the user can
        // correct the input and submit again.
        state.error?.let { error ->
            Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }

        // Disabled while a request is in flight, so a second tap cannot send it twice.
        Button(
            onClick = viewModel::submit,
            enabled = !state.isSubmitting,
            modifier = Modifier.fillMaxWidth().height(48.dp),
        ) {
            // The spinner replaces the label inside the same fixed 48.dp button, so the button
            // does not change size during a request.
            if (state.isSubmitting) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(stringResource(R.string.join_club_submit))
            }
        }
    }
}
