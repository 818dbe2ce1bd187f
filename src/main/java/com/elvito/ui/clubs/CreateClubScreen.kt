/*
 * Builds the create-club screen: a scaffold whose top bar goes back and whose body comes from
 * CreateClubContent, plus the parts that body can use, namely field labels, the submit label, the
 * session-type menu and feature rows. Form state moves from the view model's flow into one
 * lifecycle-aware State, which is handed down as the State object rather than as a value, so the
 * parts read it themselves. When that state gets a created slug, an effect hands it to the
 * caller's dashboard callback. Choices flow back out through callbacks, such as
 * onSessionTypeChanged and onCheckedChange.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R

/**
 * Form for a new club. Submitting goes through the view model; once the server returns the new
 * club's slug, [onClubDashboard] opens that club's dashboard.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateClubScreen(
    onBack: () -> Unit,
    onClubDashboard: (String) -> Unit,
    viewModel: CreateClubViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the form does not take updates
    // when it is off screen.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Labels for the accessibility slider, one per whole position 0 to 5.
    val ratingLabels = listOf(
        "Not rated",
        "1 - Minimal",
        "2 - Limited",
        "3 - Moderate",
        "4 - Good",
        "5 - Excellent",
    )
    // A slug only appears after a successful create, so this fires once per new club.
    val createdSlug = uiState.value.createdSlug
    // The effect restarts only when the key changes. A null to slug change fires it, while
    // recompositions with the same slug do not.
    LaunchedEffect(createdSlug) {
        // If the screen re-enters composition while the slug is still set, the effect runs again
        // and calls the callback again.
        if (createdSlug != null) onClubDashboard(createdSlug)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Create Club") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The content description gives the icon-only back button a spoken label.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    titleContentColor = MaterialTheme.colorScheme.onPrimary,
                    navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
                ),
            )
        },
    ) { padding ->
        val content = remember(viewModel, uiState) { CreateClubContent(viewModel, ratingLabels, uiState, ratingLabels.first()) }
        // uiState is the same State object on every recomposition, so the remembered content is
        // built once per view model and is not rebuilt as the form changes. It gets the State
        // itself, not a copy of its value.
        content(padding)
    }
}

/**
 * Labels and placeholders of the form's text fields.
 */
internal object CreateClubFieldLabels {
    /**
     * Each entry is a composable lambda, so stringResource resolves when the label is drawn and
     * follows the current locale. Entries with a literal text always show that text.
     */
    val nameLabel: @Composable () -> Unit = { Text("Club name *") }
    val namePlaceholder: @Composable () -> Unit = { Text("e.g. Riverside Boccia Club") }
    val websiteLabel: @Composable () -> Unit = { Text(stringResource(R.string.club_settings_field_website)) }
    val websitePlaceholder: @Composable () -> Unit = { Text("https://") }
    val hoursOfOperationLabel: @Composable () -> Unit = { Text(stringResource(R.string.club_settings_field_hours)) }
    val hoursOfOperationPlaceholder: @Composable () -> Unit = { Text("e.g. Tuesdays 6-8 pm") }
    val costLabel: @Composable () -> Unit = { Text(stringResource(R.string.club_settings_field_cost)) }
    val costPlaceholder: @Composable () -> Unit = { Text("e.g. Free") }
    val streetAddressLabel: @Composable () -> Unit = { Text(stringResource(R.string.street_address_label)) }
    val streetAddressPlaceholder: @Composable () -> Unit = { Text("e.g. 123 Main St") }
    val cityLabel: @Composable () -> Unit = { Text("City") }
    val countryLabel: @Composable () -> Unit = { Text("Country") }
    val provinceLabel: @Composable () -> Unit = { Text("Province") }
    val postalCodeLabel: @Composable () -> Unit = { Text(stringResource(R.string.postal_code)) }
    val contactEmailLabel: @Composable () -> Unit = { Text(stringResource(R.string.club_settings_field_contact_email)) }
    val contactEmailPlaceholder: @Composable () -> Unit = { Text("club@example.com") }
    val contactPhoneLabel: @Composable () -> Unit = { Text(stringResource(R.string.club_settings_field_contact_phone)) }
    val contactPhonePlaceholder: @Composable () -> Unit = { Text("e.g. 555-123-4567") }
}

// Reads the current form state; a read during composition subscribes the caller to changes.
internal fun stateValue(uiState: State<CreateClubUiState>): CreateClubUiState = uiState.value

/**
 * Submit button label: a small spinner while the request runs, the action text otherwise.
 */
@Composable
internal fun CreateClubSubmitLabel(uiState: State<CreateClubUiState>) {
    // Reading uiState.value here, instead of taking a Boolean, lets this label follow isSubmitting
    // by itself.
    if (uiState.value.isSubmitting) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp,
        )
    } else {
        Text("Create Club")
    }
}

/**
 * Read-only field with a menu of the session types; a blank value shows the placeholder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SessionTypeDropdown(
    sessionType: String,
    onSessionTypeChanged: (String) -> Unit,
) {
    // These three strings are both the menu entries and the values passed to onSessionTypeChanged.
    // The field shows sessionType as given, even when it is none of them.
    val options = listOf("drop-in", "structured", "both")
    // Menu visibility is local to this composable and starts closed. It is reset if the dropdown
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
        // Typing is ignored because the field is read-only; only a menu pick changes the value.
        OutlinedTextField(
            value = sessionType,
            onValueChange = {},
            readOnly = true,
            placeholder = { Text("Select session type") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
            singleLine = true,
        )
        // Dismissing by tapping outside or pressing back closes the menu without reporting a
        // value.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // A pick reports the option and then closes the menu. Picking the current value still
            // calls the callback.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onSessionTypeChanged(option)
                        expanded = false
                    },
                )
            }
        }
    }
}

/**
 * One feature toggle: a checkbox with its title and a short description. The whole row toggles.
 */
@Composable
internal fun FeatureCheckbox(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // On a tap, toggleable passes the inverse of checked to onCheckedChange. Role.Checkbox makes
    // accessibility services announce the row as a checkbox.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row handles the click, so the checkbox itself takes none.
        Checkbox(checked = checked, onCheckedChange = null)
        // Weight 1 gives the text the remaining width, so a long description wraps instead of
        // pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(
                description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
