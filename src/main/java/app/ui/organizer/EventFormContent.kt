/*
 * Renders the organizer's event form in Compose from a FormUiState held in a State and an
 * OrganizerEventViewModel. While the state reports loading, only a centred spinner is shown.
 * Otherwise a scrolling column lays out headed sections of text fields and dropdowns. Each field
 * reads its value from the current state and passes every edit straight to a matching view model
 * callback, so the view model holds all form data and the screen recomposes when it publishes a
 * new state. Chips remove list entries, a system content picker hands a chosen file to the view
 * model, and the last button calls save.
 */
package app.ui.organizer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.R
import app.ui.UiHelpers
import app.ui.coach.UpdateFieldFunction

/**
 * The caller passes the State object itself rather than its value, so the reads happen in here and
 * recomposition follows each new FormUiState. The padding argument is the outer inset, and both
 * branches apply it before any padding of their own.
 */
@Composable
fun EventFormContent(
    state: State<FormUiState>,
    viewModel: OrganizerEventViewModel,
    padding: PaddingValues
) {
    // Every access to uiState through this delegate reads state.value, which registers this
    // composable as a reader of the state.
    val uiState by state
    // The loading and form branches are exclusive. Anything remembered in the form branch, such as
    // the scroll position and the file launcher, is discarded whenever loading turns on and is
    // created again when the form returns.
    if (uiState.isLoading) {
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // The string is resolved here because stringResource is composable and cannot be
            // called inside the non-composable semantics block.
            val loadingDescription = stringResource(R.string.loading_event_form)
            CircularProgressIndicator(modifier = Modifier.semantics { contentDescription = loadingDescription })
        }
    } else {
        // Accessibility descriptions of the form fields
        val nameDescription = stringResource(R.string.event_name_label)
        // Each description uses the same resource as its field's visible label, so a screen reader
        // announces the text the user sees.
        val dateDescription = stringResource(R.string.date_label)
        val startTimeDescription = stringResource(R.string.start_time_label)
        val endTimeDescription = stringResource(R.string.end_time_label)
        val venueDescription = stringResource(R.string.venue_label)
        val streetAddressDescription = stringResource(R.string.street_address_label)
        val cityDescription = stringResource(R.string.city)
        val provinceDescription = stringResource(R.string.province)
        val postalCodeDescription = stringResource(R.string.postal_code)
        val sportDescription = stringResource(R.string.define_item_label)
        val capacityDescription = stringResource(R.string.capacity_label)
        val feeDescription = stringResource(R.string.event_price_label)
        val detailsDescription = stringResource(R.string.details_label)
        val contactDescription = stringResource(R.string.contact_label)
        val ageCategoryDescription = stringResource(R.string.event_age_category_label)
        val flightDescription = stringResource(R.string.select_flight_label)
        val descriptionDescription = stringResource(R.string.applicability_description_label)
        val registrationDeadlineDescription = stringResource(R.string.registration_deadline_label)
        // The outer padding comes before verticalScroll, so the inset stays fixed while content
        // scrolls. The 16 dp applied after it lies inside the scrolled content and moves with it.
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Section titles are marked as headings so screen reader users can jump from section
            // to section.
            Text(stringResource(R.string.event_section_denotational), modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(value = uiState.name, onValueChange = viewModel::onNameChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = nameDescription }, label = { Text(stringResource(R.string.event_name_label)) }, singleLine = true)
            // The dropdown gets the label, the current value, the options and a callback, and a
            // chosen option goes to onEventTypeChange.
            UpdateFieldFunction.dropdown(stringResource(R.string.event_type_label), uiState.eventType, UiHelpers.getPrimaryList(), viewModel::onEventTypeChange)
            // The date field has a fixed height of 120 dp and allows up to 5 lines. The fields
            // below it with 4 lines use 100 dp.
            OutlinedTextField(value = uiState.date, onValueChange = viewModel::onDateChange, modifier = Modifier.fillMaxWidth().height(120.dp).semantics { contentDescription = dateDescription }, label = { Text(stringResource(R.string.date_label)) }, maxLines = 5)
            Text(stringResource(R.string.event_section_time), modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(value = uiState.startTime, onValueChange = viewModel::onStartTimeChange, modifier = Modifier.fillMaxWidth().height(100.dp).semantics { contentDescription = startTimeDescription }, label = { Text(stringResource(R.string.start_time_label)) }, maxLines = 4)
            OutlinedTextField(value = uiState.endTime, onValueChange = viewModel::onEndTimeChange, modifier = Modifier.fillMaxWidth().height(100.dp).semantics { contentDescription = endTimeDescription }, label = { Text(stringResource(R.string.end_time_label)) }, maxLines = 4)
            OutlinedTextField(value = uiState.venue, onValueChange = viewModel::onVenueChange, modifier = Modifier.fillMaxWidth().height(100.dp).semantics { contentDescription = venueDescription }, label = { Text(stringResource(R.string.venue_label)) }, maxLines = 4)
            Text(stringResource(R.string.venue_address_section), modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(value = uiState.streetAddress, onValueChange = viewModel::onStreetAddressChange, modifier = Modifier.fillMaxWidth().height(100.dp).semantics { contentDescription = streetAddressDescription }, label = { Text(stringResource(R.string.street_address_label)) }, maxLines = 4)
            OutlinedTextField(value = uiState.city, onValueChange = viewModel::onCityChange, modifier = Modifier.fillMaxWidth().height(100.dp).semantics { contentDescription = cityDescription }, label = { Text(stringResource(R.string.city)) }, maxLines = 4)
            OutlinedTextField(value = uiState.province, onValueChange = viewModel::onProvinceChange, modifier = Modifier.fillMaxWidth().height(100.dp).semantics { contentDescription = provinceDescription }, label = { Text(stringResource(R.string.province)) }, maxLines = 4)
            // The supporting text stays visible under the postal code field at all times, not only
            // when there is an error.
            OutlinedTextField(value = uiState.postalCode, onValueChange = viewModel::onPostalCodeChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = postalCodeDescription }, label = { Text(stringResource(R.string.postal_code)) }, supportingText = { Text(stringResource(R.string.postal_code_supporting_text)) }, singleLine = true)
            Text(stringResource(R.string.event_section_operational), modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.players_description), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            // The caption and chip row are composed only when the list has entries, so an empty
            // list leaves no trace in the form.
            if (uiState.expectedPlayers.isNotEmpty()) {
                Text(stringResource(R.string.expected_players_label), style = MaterialTheme.typography.labelLarge)
                LazyRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // No key is given, so the chips are tracked by position. Each chip shows the
                    // element's toString and, when tapped, passes that same element to
                    // removeExpectedPlayer. The chip disappears only once the view model publishes
                    // a state without it.
                    items(uiState.expectedPlayers) { player ->
                        AssistChip(onClick = { viewModel.removeExpectedPlayer(player) }, label = { Text(player.toString()) })
                    }
                }
            }
            if (uiState.judges.isNotEmpty()) {
                Text(stringResource(R.string.judges_section_label), style = MaterialTheme.typography.labelLarge)
                LazyRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Judges follow the same pattern as expected players: tapping a chip sends
                    // that element to removeJudge.
                    items(uiState.judges) { judge ->
                        AssistChip(onClick = { viewModel.removeJudge(judge) }, label = { Text(judge.toString()) })
                    }
                }
            }
            // Picks a file whose content is handed to the view model
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> viewModel.onFileSelected(uri) }
            OutlinedButton(onClick = { launcher.launch("*/*") }, modifier = Modifier.fillMaxWidth().height(48.dp)) { Text(stringResource(R.string.add_item_button)) }
            Text(stringResource(R.string.event_section_details), modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(value = uiState.sport, onValueChange = viewModel::onSportChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = sportDescription }, label = { Text(stringResource(R.string.define_item_label)) }, supportingText = { Text(stringResource(R.string.define_item_supporting_text)) }, singleLine = true)
            // The value is a String, so whatever the user types reaches onCapacityChange
            // unconverted. No keyboard type is set here, so the default keyboard is used.
            OutlinedTextField(value = uiState.capacity, onValueChange = viewModel::onCapacityChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = capacityDescription }, label = { Text(stringResource(R.string.capacity_label)) }, singleLine = true)
            // Like capacity, the price is held and edited as text.
            OutlinedTextField(value = uiState.fee, onValueChange = viewModel::onFeeChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = feeDescription }, label = { Text(stringResource(R.string.event_price_label)) }, singleLine = true)
            OutlinedTextField(value = uiState.details, onValueChange = viewModel::onDetailsChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = detailsDescription }, label = { Text(stringResource(R.string.details_label)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text), singleLine = true)
            Text(stringResource(R.string.interpretation_section_label), modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleMedium)
            // The contact, age category and flight fields are single-line fields. Each writes
            // straight through to its own view model callback.
            OutlinedTextField(value = uiState.contact, onValueChange = viewModel::onContactChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = contactDescription }, label = { Text(stringResource(R.string.contact_label)) }, singleLine = true)
            OutlinedTextField(value = uiState.ageCategory, onValueChange = viewModel::onAgeCategoryChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = ageCategoryDescription }, label = { Text(stringResource(R.string.event_age_category_label)) }, singleLine = true)
            OutlinedTextField(value = uiState.flight, onValueChange = viewModel::onFlightChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = flightDescription }, label = { Text(stringResource(R.string.select_flight_label)) }, supportingText = { Text(stringResource(R.string.select_flight_supporting_text)) }, singleLine = true)
            // An empty first option leaves the subdivision unset
            UpdateFieldFunction.dropdown(stringResource(R.string.optional_subdivision_label), uiState.subdivision, listOf("") + UiHelpers.getSecondaryList(), viewModel::onSubdivisionChange)
            // This heading starts the last section before the save button.
            Text(stringResource(R.string.scope_section_label), modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(value = uiState.description, onValueChange = viewModel::onDescriptionChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = descriptionDescription }, label = { Text(stringResource(R.string.applicability_description_label)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email), singleLine = true)
            OutlinedTextField(value = uiState.registrationDeadline, onValueChange = viewModel::onRegistrationDeadlineChange, modifier = Modifier.fillMaxWidth().semantics { contentDescription = registrationDeadlineDescription }, label = { Text(stringResource(R.string.registration_deadline_label)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), singleLine = true)
            // With 16 dp spacing on both sides, this 8 dp Spacer leaves 40 dp between the last
            // field and the button.
            Spacer(Modifier.height(8.dp))
            // The button is disabled while isSaving is true, so repeated taps cannot start a
            // second save during one already running. It becomes tappable again when the view
            // model publishes a state with isSaving false.
            Button(onClick = viewModel::save, modifier = Modifier.fillMaxWidth().height(48.dp), enabled = !uiState.isSaving) { Text(stringResource(R.string.evaluate_auxiliary)) }
            // After the 16 dp spacing above it, this Spacer and the column's inner 16 dp padding
            // leave 48 dp below the button at the end of the scroll.
            Spacer(Modifier.height(16.dp))
        }
    }
}
