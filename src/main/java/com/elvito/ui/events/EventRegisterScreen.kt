package app.eventdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.domain.model.Event

/**
 * Shows exactly one of four states, checked in order: loading spinner, not-found message, success
 * summary, then the registration form. Once an event is set, its header sits above whichever state
 * is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventRegisterScreen(
    onBackClick: () -> Unit,
    onRegisterSuccess: (String) -> Unit,
    onDoneClick: () -> Unit,
    viewModel: EventRegistrationViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // These resolved strings are not shown on screen. They are the keys passed to updateField, one
    // per field. The visible labels come from l(...) instead.
    val strFirstName: String = stringResource(R.string.event_register_first_name)
    val strLastName: String = stringResource(R.string.event_register_last_name)
    val strEmail: String = stringResource(R.string.event_register_email)
    val strPhone: String = stringResource(R.string.event_register_phone)
    val strClassification: String = stringResource(R.string.event_register_classification)
    val strClub: String = stringResource(R.string.event_register_club)
    val strDietaryRestrictions: String = stringResource(R.string.event_register_dietary_restrictions)
    val strNotes: String = stringResource(R.string.event_register_notes)

    // Keyed on the error, so each new message relaunches the effect. showSnackbar suspends until
    // the snackbar is dismissed or times out, and only then is the error cleared. Clearing it to
    // null relaunches the effect with nothing to show. If a different error arrives first, this
    // coroutine is cancelled and clearError is not reached for the earlier one.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { error ->
            snackbarHostState.showSnackbar(error)
            viewModel.clearError()
        }
    }

    Scaffold(topBar = @Composable {
        TopAppBar(
            title = { Text(l("screen.event.register.title")) }, navigationIcon = @Composable {
                IconButton(
                    onClick = onBackClick
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack, contentDescription =
                            l("interaction.label.back")
                    )
                }
            })
    }, snackbarHost = @Composable {
        SnackbarHost(snackbarHostState)
    }, content = @Composable { paddingValues ->
        val strEmergencyContact: String = stringResource(R.string.event_register_emergency_contact)
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(
                horizontal = Dimensions.paddingMedium,
                vertical = Dimensions.paddingSmall,
            )
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacingExtraLarge)) {
            // Rendered before the state checks below. While isLoadingEvent is true and an event is
            // already set, the header and the spinner appear together.
            uiState.event?.let { event ->
                EventRegistrationHeader(event)
            }
            // Loading takes precedence, so a null event during loading is not reported as not
            // found.
            if (uiState.isLoadingEvent) {
                Box(
                    modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment
                        .Center
                ) {
                    CircularProgressIndicator()
                }
            } else if (uiState.event == null) {
                // Once the snackbar effect clears the error, this text falls back to the not-found
                // string.
                Text(
                    text = uiState.error ?: l("error.event.notfound"), style = MaterialTheme
                        .typography.bodyMedium, color = MaterialTheme.colorScheme.error
                )
                TextButton(onClick = onBackClick) {
                    Text(l("interaction.label.back"))
                }
            } else if (uiState.registrationSuccess) {
                // The event is non-null here because of the earlier branch; let only satisfies the
                // nullable type.
                uiState.event?.let { event ->
                    EventRegistrationSummary(event)
                }
                // The slug is read when the button is clicked, not when this branch was composed.
                Button(
                    onClick = { onRegisterSuccess(uiState.eventSlug) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(l("event.register.view_event"))
                }
                OutlinedButton(
                    onClick = onDoneClick,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(l("event.register.done"))
                }
            } else {
                OutlinedTextField(
                    value = uiState.firstName,
                    onValueChange = {
                        viewModel.updateField(
                            strFirstName,
                            it
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(l("event.register.first_name")) },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.lastName,
                    onValueChange = {
                        viewModel.updateField(
                            strLastName,
                            it
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(l("event.register.last_name")) },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.email,
                    onValueChange = {
                        viewModel.updateField(
                            strEmail,
                            it
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(l("event.register.email")) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.phone,
                    onValueChange = {
                        viewModel.updateField(
                            strPhone,
                            it
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(l("event.register.phone")) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.classification,
                    onValueChange = {
                        viewModel.updateField(
                            strClassification,
                            it
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(l("event.register.classification")) },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.clubName,
                    onValueChange = {
                        viewModel.updateField(
                            strClub,
                            it
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(l("event.register.club")) },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.dietaryRestrictions,
                    onValueChange = {
                        viewModel.updateField(
                            strDietaryRestrictions,
                            it
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(l("event.register.dietary_restrictions")) },
                    singleLine = true
                )

                OutlinedTextField(
                    value = uiState.emergencyContact,
                    onValueChange = {
                        viewModel.updateField(
                            strEmergencyContact,
                            it
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(l("event.register.emergency_contact")) },
                    singleLine = true
                )

                // This is the only field without singleLine, so notes can wrap onto several lines.
                OutlinedTextField(
                    value = uiState.notes,
                    onValueChange = {
                        viewModel.updateField(
                            strNotes,
                            it
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(l("event.register.notes")) })

                // Disabled while a submission is in flight, so repeated taps cannot start a second
                // one from this button.
                Button(
                    onClick = viewModel::submitRegistration,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.isSubmitting) {
                    if (uiState.isSubmitting) {
                        // The 14.dp minimum is applied before size. If Dimensions.iconSizeSmall is
                        // smaller than 14.dp, the indicator is still laid out at 14.dp.
                        CircularProgressIndicator(
                            modifier = Modifier.widthIn(min = 14.dp).heightIn(min = 14.dp)
                                .size(Dimensions.iconSizeSmall),
                            color = LocalContentColor.current, strokeWidth = 2.dp
                        )
                    } else {
                        Text(l("event.register.submit"))
                    }
                }
            }
        }
    })
}

/**
 * Title plus a date badge, with up to three optional detail lines beside it. Each detail line is
 * left out when its value is null.
 */
@Composable
fun EventRegistrationHeader(event: Event) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start) {
        Text(text = stringResource(R.string.event_register_title_with_name, event.name),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.headlineSmall)

        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            // No modifier is passed to the badge; the argument is given explicitly as null.
            BocciaPanels.dateBadge(
                date = event.startDate, modifier =
                    null
            )

            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment
                .Start) {
                // A null date range, for example when formatDateRange cannot produce one, omits
                // this line.
                val dateRange: String? = formatDateRange(event.startDate, event.endDate)
                if (dateRange != null) {
                    Text(text = dateRange, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme
                        .colorScheme.onSurfaceVariant)
                }
                // takeIf turns a blank venue into null, so a venue of only spaces shows nothing,
                // the same as a missing one.
                val venueText: String? = event.venue.takeIf { !it.isNullOrBlank() }
                if (venueText != null) {
                    Text(text = venueText, style = MaterialTheme.typography.bodyMedium)
                }
                // Shown only when joinNonBlank returns non-null for city, province and country.
                val locationText: String? = joinNonBlank(event.venueCity, event.venueProvince, event.venueCountry)
                if (locationText != null) {
                    Text(text = locationText, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme
                        .colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

/**
 * The same three optional lines as the header, each wrapped in its own labelled string resource.
 * There is no badge and no heading semantics.
 */
@Composable
fun EventRegistrationSummary(event: Event) {
    Column(modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start) {
        Text(text = stringResource(R.string.event_register_summary_title), style = MaterialTheme.typography.titleMedium)
        val dateRange: String? = formatDateRange(event.startDate, event.endDate)
        if (dateRange != null) {
            Text(text = stringResource(R.string.event_register_summary_date, dateRange),
                style = MaterialTheme.typography.bodyMedium)
        }
        val venueText: String? = event.venue.takeIf { !it.isNullOrBlank() }
        if (venueText != null) {
            Text(text = stringResource(R.string.event_register_summary_venue, venueText),
                style = MaterialTheme.typography.bodyMedium)
        }
        val locationText: String? = joinNonBlank(event.venueCity, event.venueProvince, event.venueCountry)
        if (locationText != null) {
            Text(text = stringResource(R.string.event_register_summary_location, locationText), style = MaterialTheme
                .typography.bodyMedium)
        }
    }
}
