/*
 * Renders a single scrolling form through which an organizer edits one event. Every field reads
 * from the view model's uiState flow, and each edit goes straight back through an update method or
 * action object, so the view model owns all values. Two effects react to state: one shows an error
 * message and then clears it, the other announces a successful save, clears the flag and calls
 * onSaveSuccess. While isLoading is true a spinner replaces the whole form. Photos are split into
 * already stored URLs and newly picked URIs, each removable by list index, and new ones come from
 * the system content picker.
 */
package com.elvito.ui.organizer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.ui.player.DropdownField

/**
 * Holds no form state of its own beyond the remembered snackbar host and scroll state. The caller
 * supplies navigation callbacks and, by default, a Hilt-provided view model, and the composable
 * only mirrors uiState and forwards input. Both callbacks default to no-ops, so leaving them out
 * makes back and save-success do nothing beyond the snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrganizerEventFormScreen(
    onNavigateBack: () -> Unit = {},
    onSaveSuccess: () -> Unit = {},
    viewModel: OrganizerEventFormViewModel = hiltViewModel()
) {
    // The State object is kept as well as the delegated value because SaveButtonContent takes the
    // State itself. uiState reads through it, so each read sees the current value. Collection
    // pauses while the lifecycle is below STARTED.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by state
    // Remembered so the same host, and any snackbar it is showing, survives recomposition. Both
    // effects below show their messages through it.
    val snackbarHostState = remember { SnackbarHostState() }

    // Show error snackbar
    LaunchedEffect(uiState.error) {
        // The effect restarts whenever error changes. showSnackbar suspends until the message is
        // dismissed or times out, so clearError runs only afterwards. If a different error arrives
        // meanwhile, this coroutine is cancelled and clearing is left to the restarted effect.
        uiState.error?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }

    // Handle save success
    LaunchedEffect(uiState.saveSuccess) {
        // Order matters here. The confirmation is shown and awaited first, then the flag is
        // cleared, then onSaveSuccess runs with no suspension point in between, so a recomposition
        // caused by clearing cannot stop the callback. If the screen leaves composition while the
        // snackbar is up, the effect is cancelled and onSaveSuccess is not called.
        if (uiState.saveSuccess) {
            snackbarHostState.showSnackbar("Event saved successfully")
            viewModel.clearSaveSuccess()
            onSaveSuccess()
        }
    }

    // The title follows the typed name, falling back to Event when the name is empty or only
    // whitespace, for example three spaces.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(uiState.name.ifBlank { "Event" }) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // The description gives the icon-only back button a spoken label. Tapping
                        // it calls onNavigateBack directly.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Navigate back"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    titleContentColor = MaterialTheme.colorScheme.onPrimary,
                    navigationIconContentColor = MaterialTheme.colorScheme.onPrimary
                )
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        if (uiState.isLoading) {
            // During loading the spinner fills the area inside the scaffold padding and no form
            // field is composed, so nothing can be edited until isLoading turns false.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                // Centered by the Box; the spinner is indeterminate, since uiState offers no
                // progress value for it.
                CircularProgressIndicator(
                    modifier = Modifier.semantics {
                        // Gives the indicator a spoken label, since it has no text of its own.
                        contentDescription = "Loading event"
                    }
                )
            }
        } else {
            // Modifier order matters. Scaffold padding is applied outside the scroll, so content
            // never slides under the top bar, while the inner 16dp padding sits inside the scroll
            // and moves with the content. spacedBy puts 16dp between every pair of children,
            // Spacers included.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Event Details Section
                Text(
                    "Event Details",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.semantics { heading() }
                )

                // Each keystroke passes the whole new text to updateName, and the field shows only
                // what comes back in uiState, so the view model decides the displayed value.
                OutlinedTextField(
                    value = uiState.name,
                    onValueChange = viewModel::updateName,
                    label = { Text("Event name") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Event name input" }
                )

                // Options come from EVENT_TYPES, and selection changes go to an
                // UpdateEventTypeAction wrapping the view model rather than to a method reference.
                DropdownField(
                    label = "Event Type",
                    value = uiState.eventType,
                    options = OrganizerEventFormViewModel.EVENT_TYPES,
                    onValueChange = UpdateEventTypeAction(viewModel)
                )

                // The fixed 120dp height with maxLines 5 keeps the box the same size as the text
                // grows; longer text scrolls inside it.
                OutlinedTextField(
                    value = uiState.description,
                    onValueChange = UpdateDescriptionAction(viewModel),
                    label = { Text("Description") },
                    maxLines = 5,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .semantics { contentDescription = "Event description" }
                )

                // Accessibility Section
                Text(
                    "Accessibility",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.semantics { heading() }
                )

                // The multi-line fields from here on share a fixed 100dp height and four visible
                // lines, so the form keeps its layout whatever their length.
                OutlinedTextField(
                    value = uiState.accessibilityNotes,
                    onValueChange = UpdateAccessibilityNotesAction(viewModel),
                    label = { Text("Accessibility Notes") },
                    maxLines = 4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .semantics { contentDescription = "Accessibility notes" }
                )

                OutlinedTextField(
                    value = uiState.seatingLayout,
                    onValueChange = viewModel::updateSeatingLayout,
                    label = { Text("Seating Layout & Viewing Areas") },
                    maxLines = 4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .semantics { contentDescription = "Seating layout" }
                )

                OutlinedTextField(
                    value = uiState.wheelchairRoutes,
                    onValueChange = viewModel::updateWheelchairRoutes,
                    label = { Text("Wheelchair Routes & Parking") },
                    maxLines = 4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .semantics { contentDescription = "Wheelchair routes" }
                )

                // Travel & Logistics Section
                Text(
                    "Travel & Logistics",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.semantics { heading() }
                )

                // Travel fields are free text passed unchanged to their update methods; this
                // screen checks none of their formats.
                OutlinedTextField(
                    value = uiState.parkingInfo,
                    onValueChange = viewModel::updateParkingInfo,
                    label = { Text("Parking Information") },
                    maxLines = 4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .semantics { contentDescription = "Parking info" }
                )

                OutlinedTextField(
                    value = uiState.transitInfo,
                    onValueChange = viewModel::updateTransitInfo,
                    label = { Text("Transit Options") },
                    maxLines = 4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .semantics { contentDescription = "Transit options" }
                )

                OutlinedTextField(
                    value = uiState.nearbyHotels,
                    onValueChange = viewModel::updateNearbyHotels,
                    label = { Text("Nearby Hotels & Accommodations") },
                    maxLines = 4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .semantics { contentDescription = "Nearby hotels" }
                )

                // Single line, with supporting text showing the expected wording, since the value
                // is held as plain text and not as a duration.
                OutlinedTextField(
                    value = uiState.estimatedTravelTime,
                    onValueChange = viewModel::updateEstimatedTravelTime,
                    label = { Text("Estimated Travel Time") },
                    supportingText = { Text("e.g., 30 minutes from downtown, 45 from airport") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Estimated travel time" }
                )

                // Photo Upload Section
                Text(
                    "Venue Photos",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.semantics { heading() }
                )

                // These limits are shown to the user as text only; this composable passes every
                // picked URI to addPhotos.
                Text(
                    "Upload up to 10 photos (max 5MB each). Supported: JPEG, PNG, WebP",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )

                // Display existing photos
                if (uiState.existingPhotoUrls.isNotEmpty()) {
                    Text(
                        "Current Photos",
                        style = MaterialTheme.typography.labelLarge
                    )
                    // A horizontal lazy row can sit inside the vertically scrolling column because
                    // the scroll axes differ. Items are keyed by position, so after removing index
                    // 1 of three photos, the former third photo becomes Photo 2.
                    androidx.compose.foundation.lazy.LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Removal passes the index in the list. The number shown is only a 1-based
                        // display label.
                        itemsIndexed(uiState.existingPhotoUrls) { idx, url ->
                            Column {
                                Text("Photo ${idx + 1}")
                                // Each card shows only a numbered label and a remove button.
                                Button(
                                    onClick = { viewModel.removeExistingPhoto(idx) },
                                    modifier = Modifier.semantics {
                                        // The spoken label uses the same number as the visible
                                        // Photo label, so screen reader users hear the same
                                        // numbering.
                                        contentDescription = "Remove photo ${idx + 1}"
                                    }
                                ) {
                                    Text("Remove")
                                }
                            }
                        }
                    }
                }

                // Display selected photos to be uploaded
                if (uiState.selectedPhotoUris.isNotEmpty()) {
                    Text(
                        "New Photos to Upload",
                        style = MaterialTheme.typography.labelLarge
                    )
                    // New picks are listed separately and numbered from 1 on their own, so Photo 1
                    // can appear in both rows. removeSelectedPhoto takes the 0-based index into
                    // selectedPhotoUris, not an index into the existing photos.
                    androidx.compose.foundation.lazy.LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        itemsIndexed(uiState.selectedPhotoUris) { idx, uri ->
                            Column {
                                Text("Photo ${idx + 1}")
                                Button(
                                    onClick = { viewModel.removeSelectedPhoto(idx) },
                                    modifier = Modifier.semantics {
                                        contentDescription = "Remove selected photo ${idx + 1}"
                                    }
                                ) {
                                    Text("Remove")
                                }
                            }
                        }
                    }
                }

                // Photo selection button
                val photoPickerLauncher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.GetMultipleContents()
                ) { uris ->
                    if (uris.isNotEmpty()) {
                        // GetMultipleContents returns an empty list when the user cancels, so
                        // addPhotos is called only when at least one URI was picked.
                        viewModel.addPhotos(uris)
                    }
                }

                OutlinedButton(
                    onClick = { photoPickerLauncher.launch("image/*") },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                ) {
                    Text("Add Photos")
                }

                // Dates Section
                Text(
                    "Dates",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.semantics { heading() }
                )

                // Dates are free text strings; the example shows the expected wording, and this
                // screen does not parse them.
                OutlinedTextField(
                    value = uiState.startDate,
                    onValueChange = viewModel::updateStartDate,
                    label = { Text("Start date") },
                    supportingText = { Text("e.g. June 14 @ 7:00 AM") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Start date input" }
                )

                // Unlike the start field, this one puts its example in the label, so it shows
                // inside the field while the field is empty and unfocused.
                OutlinedTextField(
                    value = uiState.endDate,
                    onValueChange = viewModel::updateEndDate,
                    label = { Text("End date (e.g. June 15 @ 6:00 PM)") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "End date input" }
                )

                // Also free text with no example, sent unchanged to updateRegistrationDeadline.
                OutlinedTextField(
                    value = uiState.registrationDeadline,
                    onValueChange = viewModel::updateRegistrationDeadline,
                    label = { Text("Registration Deadline") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Registration deadline input" }
                )

                // The Number keyboard only changes which keys the soft keyboard offers. The value
                // stays a string, and pasted or hardware-typed characters still reach
                // updateMaxParticipants unfiltered.
                OutlinedTextField(
                    value = uiState.maxParticipants,
                    onValueChange = viewModel::updateMaxParticipants,
                    label = { Text("Maximum participants") },
                    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                        keyboardType = androidx.compose.ui.text.input.KeyboardType.Number
                    ),
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Maximum participants" }
                )

                // Location Section
                Text(
                    "Location",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.semantics { heading() }
                )

                OutlinedTextField(
                    value = uiState.venueName,
                    onValueChange = viewModel::updateVenueName,
                    label = { Text("Venue name (e.g. MEET Centre)") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Venue name input" }
                )

                // City, country, province and the contact fields go through action objects built
                // on the view model instead of method references.
                OutlinedTextField(
                    value = uiState.city,
                    onValueChange = UpdateCityAction(viewModel),
                    label = { Text("City") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "City input" }
                )

                // The supporting text stays visible below the field, telling the user which
                // country is meant.
                OutlinedTextField(
                    value = uiState.country,
                    onValueChange = UpdateCountryAction(viewModel),
                    label = { Text("Country") },
                    supportingText = { Text("Country where the event takes place") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Country input" }
                )

                // An empty string is put first so the region can be left unset. With N entries in
                // PROVINCES, the dropdown offers N + 1 options, the blank one first.
                DropdownField(
                    label = "Province / State / Region",
                    value = uiState.province,
                    options = listOf("") + OrganizerEventFormViewModel.PROVINCES,
                    onValueChange = UpdateProvinceAction(viewModel)
                )

                // Contact Section
                Text(
                    "Contact",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.semantics { heading() }
                )

                // The Email keyboard type only adds email-friendly keys; the address is not
                // checked here.
                OutlinedTextField(
                    value = uiState.contactEmail,
                    onValueChange = UpdateContactEmailAction(viewModel),
                    label = { Text("Contact email") },
                    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                        keyboardType = androidx.compose.ui.text.input.KeyboardType.Email
                    ),
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Contact email" }
                )

                // As with email, the Phone keyboard only shapes input; any characters typed still
                // reach the action.
                OutlinedTextField(
                    value = uiState.contactPhone,
                    onValueChange = UpdateContactPhoneAction(viewModel),
                    label = { Text("Contact phone") },
                    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                        keyboardType = androidx.compose.ui.text.input.KeyboardType.Phone
                    ),
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Contact phone" }
                )

                // This adds to the column spacing: the gap between the phone field and the save
                // button is 16 + 8 + 16 = 40dp.
                Spacer(Modifier.height(8.dp))

                // Save Button
                Button(
                    onClick = SaveAction(viewModel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    enabled = !uiState.isSaving
                ) {
                    // While saving, the button is disabled and shows a small spinner before the
                    // label, which stops repeat submits.
                    with(SaveButtonContent(state)) { Content() }
                }

                // Below the button, the 16dp spacing, this 16dp Spacer and the column's 16dp
                // bottom padding give 48dp of room at the end of the scroll.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
