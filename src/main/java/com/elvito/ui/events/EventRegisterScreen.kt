/*
 * Renders the event registration flow from the view model's state flow, which it collects as
 * Compose state. A keyed effect turns each error into a snackbar and then asks the view model to
 * clear it. The body picks one branch in order: a spinner while the event loads, an error with a
 * back button when no event is present, a confirmation with navigation buttons after success, and
 * otherwise the form, whose fields and submit button send changes to the view model. The header
 * and summary each skip date, venue and location lines that come back null or blank.
 */
package com.elvito.ui.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.domain.model.Event
import com.elvito.ui.components.BocciaDateBadge
import com.elvito.ui.components.formatEventDateLine
import com.elvito.ui.components.joinLocation

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventRegisterScreen(
    onBack: () -> Unit,
    onDone: (String) -> Unit,
    onEventList: () -> Unit,
    viewModel: EventRegisterViewModel = hiltViewModel()
) {
    // The State itself is handed to the submit button content, which reads isSubmitting from it.
    val uiStateHolder = viewModel.uiState.collectAsState()
    // This is a delegated read, so each access of uiState reads the current value and Compose
    // recomposes this function when the state changes.
    val uiState by uiStateHolder
    // Remembered so the same host survives recomposition; a new host on each pass would drop the
    // snackbar being shown.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the error text, so the effect restarts when it changes and cancels a snackbar still
    // on screen. showSnackbar suspends until the snackbar is dismissed or times out, and
    // clearError runs only after that, so the message stays in state while it is visible.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { error ->
            snackbarHostState.showSnackbar(error)
            viewModel.clearError()
        }
    }

    Scaffold(topBar = @Composable {
        TopAppBar(
            title = { Text("Register for Event") }, navigationIcon = { NavigateBackButton(onBack)() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
                titleContentColor = MaterialTheme.colorScheme.onPrimary,
                navigationIconContentColor = MaterialTheme.colorScheme.onPrimary
            ))
    }, snackbarHost = @Composable {
        SnackbarHost(snackbarHostState)
    }, content = @Composable { paddingValues ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            )
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Drawn above every branch whenever an event is present. After success, both the
            // header and the summary show, and during a reload with an event already held, the
            // header sits above the spinner.
            uiState.event?.let { event ->
                EventRegistrationHeader(event)
            }
            // Loading is tested first, so the spinner wins even when an event is already set.
            // Success is tested before the form, so the form disappears once registration
            // succeeds.
            if (uiState.isLoadingEvent) {
                Box(
                    modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment
                        .Center
                ) {
                    CircularProgressIndicator()
                }
            } else if (uiState.event == null) {
                // With no event, the error message is shown if one is present, and otherwise the
                // fixed fallback text.
                Text(
                    text = uiState.error ?: "Event not found", style = MaterialTheme
                        .typography.bodyMedium, color = MaterialTheme.colorScheme.error
                )
                // Leaves through the same onBack callback as the top bar's navigation icon.
                TextButton(onClick = onBack) {
                    Text("Back")
                }
            } else if (uiState.registrationSuccess) {
                // event is known to be non-null here, but uiState is a delegated property, which
                // Kotlin cannot smart-cast, so let is used to get a non-null value.
                uiState.event?.let { event ->
                    EventRegistrationSummary(event)
                }
                // Passes the slug held in state, not one taken from the event object.
                Button(
                    onClick = { onDone(uiState.eventSlug) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("View event")
                }
                OutlinedButton(
                    onClick = onEventList,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Browse events")
                }
            } else {
                // Each field reads its value from state and sends edits through a callback
                // remembered per viewModel. The same callback object is reused across
                // recompositions and is rebuilt only if the view model instance changes. Typed
                // text appears only once the view model puts it into state.
                OutlinedTextField(
                    value = uiState.firstName,
                    onValueChange = remember(viewModel) { UpdateFirstNameReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("First name") },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.lastName,
                    onValueChange = remember(viewModel) { UpdateLastNameReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Last name") },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.email,
                    onValueChange = remember(viewModel) { UpdateEmailReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Email") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.phone,
                    onValueChange = remember(viewModel) { UpdatePhoneReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Phone") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.classification,
                    onValueChange = remember(viewModel) { UpdateClassificationReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Classification") },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.clubName,
                    onValueChange = remember(viewModel) { UpdateClubNameReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Club") },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.dietaryRestrictions,
                    onValueChange = remember(viewModel) { UpdateDietaryRestrictionsReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Dietary restrictions") },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.emergencyContact,
                    onValueChange = remember(viewModel) { UpdateEmergencyContactReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Emergency contact") },
                    singleLine = true
                )

                // Unlike the other fields, notes does not set singleLine, so it accepts line
                // breaks and grows.
                OutlinedTextField(
                    value = uiState.notes,
                    onValueChange = remember(viewModel) { UpdateNotesReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Notes") })

                // Disabled while isSubmitting is true, so repeated taps on this button cannot
                // start another submission until the flag clears.
                Button(
                    onClick = remember(viewModel) { SubmitRegistrationReference(viewModel) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.isSubmitting,
                    content = { SubmitButtonContent(uiStateHolder)(this) })
            }
        }
    })
}

@Composable
fun EventRegistrationHeader(event: Event) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start) {
        Text(text = "Register for ${event.name}",
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.headlineSmall)

        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            // The badge is built from startDate alone; the end date appears only in the formatted
            // range line.
            BocciaDateBadge(event.startDate)

            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment
                .Start) {
                // A null date range, for example when formatEventDateLine cannot produce one, omits
                // this line.
                val dateRange: String? = formatEventDateLine(event.startDate, event.endDate)
                if (dateRange != null) {
                    Text(text = dateRange, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme
                        .colorScheme.onSurfaceVariant)
                }
                // Skips a null, empty or whitespace-only venue. For example, a venue of "  "
                // yields null, so no line is drawn.
                val venueText: String? = event.venue.takeIf { !it.isNullOrBlank() }
                if (venueText != null) {
                    Text(text = venueText, style = MaterialTheme.typography.bodyMedium)
                }
                // Shown only when joinLocation returns non-null for city, province and country.
                val locationText: String? = joinLocation(event.venueCity, event.venueProvince, event.venueCountry)
                if (locationText != null) {
                    Text(text = locationText, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme
                        .colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

@Composable
fun EventRegistrationSummary(event: Event) {
    // This is the same Modifier as the imported one, written with its full name.
    Column(modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start) {
        Text(text = "You're registered", style = MaterialTheme.typography.titleMedium)
        // Uses the same null-skipping as the header, but each line carries a label prefix such as
        // "Date: ".
        val dateRange: String? = formatEventDateLine(event.startDate, event.endDate)
        if (dateRange != null) {
            Text(text = "Date: $dateRange",
                style = MaterialTheme.typography.bodyMedium)
        }
        val venueText: String? = event.venue.takeIf { !it.isNullOrBlank() }
        if (venueText != null) {
            Text(text = "Venue: $venueText",
                style = MaterialTheme.typography.bodyMedium)
        }
        val locationText: String? = joinLocation(event.venueCity, event.venueProvince, event.venueCountry)
        if (locationText != null) {
            Text(text = "Location: $locationText", style = MaterialTheme
                .typography.bodyMedium)
        }
    }
}
