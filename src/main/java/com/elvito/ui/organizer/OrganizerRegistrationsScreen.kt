/*
 * Compose UI for an organizer's list of event registrations. The screen collects the view model's
 * state and shows each error or success message as a snackbar, then asks the view model to clear
 * it. Its top bar offers refresh and CSV export. DetailRow and StatusDropdown are internal
 * building blocks; the dropdown only reports the picked status through a callback and keeps no
 * status of its own. Export writes the view model's CSV to a cache file and opens the share sheet,
 * falling back to sharing the text inline.
 */
package com.elvito.ui.organizer

import android.content.Context
import android.content.Intent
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
import androidx.compose.material.icons.filled.Share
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
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.domain.model.EventRegistration
import com.elvito.ui.components.formatStatusLabel
import java.io.File

/**
 * The refresh action is disabled while isLoading is true, so repeated taps cannot start
 * overlapping reloads from this button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrganizerRegistrationsScreen(
    onBack: () -> Unit,
    viewModel: OrganizerRegistrationsViewModel = hiltViewModel()
) {
    // The State holder itself goes to RegistrationsScreenContent, while state below is its
    // delegated current value, read by the effects and the top bar.
    val registrationsState = viewModel.uiState.collectAsState()
    val state by registrationsState
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on the error text, so the effect restarts whenever it changes; showSnackbar suspends
    // until the snackbar goes away, and clearing afterwards resets error to null so the same
    // message can appear again later.
    LaunchedEffect(state.error) { state.error?.let { snackbarHostState.showSnackbar(it); viewModel.clearError() } }
    // Runs separately from the error effect, and SnackbarHostState shows one snackbar at a time,
    // so an error and a success message arriving together are displayed in turn.
    LaunchedEffect(state.successMessage) {
        state.successMessage?.let { msg ->
            snackbarHostState.showSnackbar(msg); viewModel.clearSuccessMessage()
        }
    }
    // These strings are resolved during composition because stringResource is composable and
    // cannot be called inside the onClick lambdas that use them.
    val backDescription = stringResource(R.string.organizer_nav_back)
    val titleText = stringResource(R.string.organizer_registrations_title)
    val refreshDescription = stringResource(R.string.organizer_refresh_registrations)
    // Used both as the share icon's description and as the share chooser's title.
    val exportDescription = "Export CSV"
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(titleText) }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = backDescription) }
            }, actions = {
                // Export is offered only once there are registrations to write out.
                if (state.registrations.isNotEmpty()) {
                    // generateCsv is called on each tap, not during composition, so no CSV is
                    // built until the user exports.
                    IconButton(onClick = { exportRegistrationsCsv(context, viewModel.generateCsv(), titleText, exportDescription) }) {
                        Icon(Icons.Default.Share, contentDescription = exportDescription)
                    }
                }
                IconButton(onClick = { viewModel.loadRegistrations() }, enabled = !state.isLoading) {
                    Icon(Icons.Default.Refresh, contentDescription = refreshDescription)
                }
            })
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        RegistrationsScreenContent(paddingValues, registrationsState, viewModel)
    }
}

/**
 * The label column is fixed at 120 dp so values in stacked rows line up, and ": " is appended to
 * the label text.
 */
@Composable
internal fun DetailRow(label: String, value: String) {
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
 * The field always shows currentStatus, so after a pick it changes only once the caller supplies a
 * new currentStatus.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StatusDropdown(
    currentStatus: String,
    onStatusChange: (String) -> Unit
) {
    // Open state is remembered locally, so it survives recomposition but resets when the dropdown
    // leaves composition.
    var statusMenuExpanded by remember { mutableStateOf(false) }
    val statusLabel = stringResource(R.string.organizer_update_status)

    ExposedDropdownMenuBox(expanded = statusMenuExpanded, onExpandedChange = { statusMenuExpanded = it }) {
        // onValueChange ignores input because the field only displays the formatted status;
        // menuAnchor ties it to the menu box so tapping it toggles the menu and places the menu
        // beneath it.
        OutlinedTextField(
            value = formatStatusLabel(currentStatus),
            onValueChange = {},
            readOnly = true,
            label = { Text(statusLabel) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = statusMenuExpanded) },
            modifier = Modifier.menuAnchor().fillMaxWidth()
        )

        // Dismissing by tapping outside closes the menu without calling onStatusChange.
        ExposedDropdownMenu(expanded = statusMenuExpanded, onDismissRequest = { statusMenuExpanded = false }) {
            OrganizerRegistrationsViewModel.STATUS_OPTIONS.forEach { option ->
                val optionLabel = formatStatusLabel(option)
                // The current option is marked visually with a check icon and for accessibility
                // through the selected semantics property.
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

/**
 * Writes the CSV to the cache and offers it through the share sheet. When the file cannot be
 * shared, the same text is shared inline instead.
 */
private fun exportRegistrationsCsv(context: Context, csv: String, title: String, shareTitle: String) {
    try {
        // mkdirs's result is ignored; if the folder cannot be made, writeText throws and the
        // inline text fallback runs.
        val directory = File(context.cacheDir, "exports")
        directory.mkdirs()
        // The fixed name means each export overwrites the file left by the previous one.
        val file = File(directory, "registrations.csv")
        file.writeText(csv, Charsets.UTF_8)
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws and the text is shared instead.
        val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        // createChooser shows the picker on every export rather than reusing a default app.
        context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/csv"
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    putExtra(Intent.EXTRA_SUBJECT, title)
                    // Without this flag the receiving app could not open the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                },
                shareTitle,
            ),
        )
    } catch (_: Exception) {
        // The fallback puts the whole CSV in EXTRA_TEXT, so no file or URI permission is involved;
        // an exception thrown here is not caught and reaches the click handler.
        context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, csv)
                    putExtra(Intent.EXTRA_SUBJECT, title)
                },
                shareTitle,
            ),
        )
    }
}
