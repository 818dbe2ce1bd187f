package app.ui.organizer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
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
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.domain.model.EventRegistration

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrganizerRegistrationsScreen(
    onBack: () -> Unit,
    viewModel: OrganizerEventDetailViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // showSnackbar suspends until the snackbar is dismissed, so the error is cleared only
    // afterwards. Clearing it lets the same message show again later. A new error changes the key,
    // cancels this effect and shows the new text instead.
    LaunchedEffect(state.error) { state.error?.let { snackbarHostState.showSnackbar(it); viewModel.clearError() } }
    LaunchedEffect(state.successMessage) {
        state.successMessage?.let { msg ->
            snackbarHostState.showSnackbar(msg); viewModel.clearSuccess()
        }
    }
    // Strings are read here so the lambdas below capture plain values instead of calling
    // composables.
    val backDescription = stringResource(R.string.organizer_nav_back)
    val titleText = stringResource(R.string.organizer_registrations_title)
    val refreshDescription = stringResource(R.string.organizer_refresh_registrations)
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(titleText) }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = backDescription) }
            }, actions = {
                IconButton(onClick = { viewModel.loadRegistrations() }, enabled = !state.isLoading) {
                    Icon(Icons.Default.Refresh, contentDescription = refreshDescription)
                }
            })
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
            // Loading is checked first, so during a reload the whole list, including any expanded
            // card, is replaced by the spinner.
            if (state.isLoading) {
                // stringResource is composable and cannot be called inside the semantics block, so
                // it is resolved first.
                val loadingMessage = stringResource(R.string.common_loading)
                Box(Modifier.fillMaxSize().semantics { contentDescription = loadingMessage }, contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(32.dp))
                }
            } else if (state.registrations.isEmpty()) {
                Text(stringResource(R.string.organizer_no_registrations_yet), style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(32.dp).semantics { heading() })
            } else {
                LazyColumn(
                    Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Keys must be unique: a duplicate registrationId makes LazyColumn throw.
                    // Stable keys also keep each card's remembered dropdown state attached to the
                    // right registration across reloads.
                    items(state.registrations, key = { it.registrationId }) { reg ->

                        RegistrationCard(
                            registration = reg,
                            isExpanded = state.expandedRegistrationId == reg.registrationId,
                            isUpdating = state.updatingStatusId == reg.registrationId,
                            onToggle = { viewModel.toggleExpandedRegistration(reg.registrationId) },
                            onStatusChange = { viewModel.updateRegistrationStatus(reg.registrationId, it) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Collapsible card: the header row toggles expansion, and the expanded part shows contact details
 * and the status control.
 */
@Composable
private fun RegistrationCard(
    registration: EventRegistration,
    isExpanded: Boolean,
    isUpdating: Boolean,
    onToggle: () -> Unit,
    onStatusChange: (String) -> Unit
) {
    // Resolved outside semantics for the same reason as the loading message.
    val registrationTitle = stringResource(R.string.organizer_registration_title, registration.firstName, registration.lastName)
    val collapseDescription = stringResource(R.string.common_collapse)
    val expandDescription = stringResource(R.string.common_expand)

    Card(modifier = Modifier.fillMaxWidth().semantics { contentDescription = registrationTitle }) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // padding comes before clickable, so the 16dp margin is outside the touch target.
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onToggle),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "${registration.firstName} ${registration.lastName}",
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.semantics { heading() }
                    )
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 4.dp)) {
                        StatusChip(status = registration.status)
                        // Comparing with true treats a null flag the same as false, so no chip is
                        // shown.
                        registration.isGuestRegistration.let { isGuest ->
                            if (isGuest == true) {
                                Spacer(modifier = Modifier.width(8.dp))
                                // Disabled with an empty click handler, the chip acts purely as a
                                // label.
                                AssistChip(onClick = {}, label = { Text(stringResource(R.string.organizer_guest_label)) }, colors = AssistChipDefaults.assistChipColors(containerColor = MaterialTheme.colorScheme.secondaryContainer), enabled = false)
                            }
                        }
                    }
                }
                Icon(
                    imageVector = if (isExpanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                    contentDescription = if (isExpanded) collapseDescription else expandDescription
                )
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            AnimatedVisibility(visible = isExpanded) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Null or blank email and phone rows are skipped. Membership type is only
                    // null-checked, so a blank value still shows an empty row.
                    registration.email?.takeIf { it.isNotBlank() }?.let { email ->
                        DetailRow(stringResource(R.string.organizer_detail_email), email)
                    }
                    registration.phoneNumber?.takeIf { it.isNotBlank() }?.let { phone ->
                        DetailRow(stringResource(R.string.organizer_detail_phone), phone)
                    }
                    registration.membershipType?.let { type ->
                        DetailRow(stringResource(R.string.organizer_detail_membership), type)
                    }
                    // Registration time is always shown, as the raw string.
                    registration.registeredAt.let { registeredAt ->
                        DetailRow(stringResource(R.string.organizer_detail_registered), registeredAt)
                    }

                    // The spinner replaces the dropdown while this card's update runs, so no
                    // second change can be picked until it finishes.
                    if (isUpdating) {
                        CircularProgressIndicator(Modifier.size(24.dp))
                    } else {
                        StatusDropdown(
                            currentStatus = registration.status,
                            onStatusChange = onStatusChange
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(
            text = "$label: ",
            modifier = Modifier.width(120.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Read-only field that opens a menu of STATUS_OPTIONS. The open flag is local to this card's
 * composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StatusDropdown(
    currentStatus: String,
    onStatusChange: (String) -> Unit
) {
    var statusMenuExpanded by remember { mutableStateOf(false) }
    val statusLabel = stringResource(R.string.organizer_update_status)

    ExposedDropdownMenuBox(expanded = statusMenuExpanded, onExpandedChange = { statusMenuExpanded = it }) {
        // The field never accepts typing. It only displays the current label and anchors the menu.
        OutlinedTextField(
            value = EventRegistration.getStatusLabel(currentStatus),
            onValueChange = {},
            readOnly = true,
            label = { Text(statusLabel) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = statusMenuExpanded) },
            modifier = Modifier.menuAnchor().fillMaxWidth()
        )

        ExposedDropdownMenu(expanded = statusMenuExpanded, onDismissRequest = { statusMenuExpanded = false }) {
            // If currentStatus is not one of STATUS_OPTIONS, no item is marked selected. Picking
            // the current status still calls onStatusChange.
            EventRegistration.STATUS_OPTIONS.forEach { option ->
                val optionLabel = EventRegistration.getStatusLabel(option)
                DropdownMenuItem(
                    text = { Text(optionLabel, modifier = Modifier.semantics { selected = option == currentStatus }) },
                    leadingIcon = {
                        if (option == currentStatus) {
                            Icon(Icons.Default.Check, contentDescription = stringResource(R.string.organizer_current_status_selected), modifier = Modifier.size(20.dp))
                        }
                    },
                    onClick = {
                        statusMenuExpanded = false
                        onStatusChange(option)
                    }
                )
            }
        }
    }
}
