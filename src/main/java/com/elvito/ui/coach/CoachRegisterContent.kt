/*
 * Builds the coach sign-up form as a stateless composable that reads every shown value from the
 * passed CoachRegisterUiState and sends each edit to a CoachRegisterViewModel method reference.
 * Only the scroll position is remembered here. A text field therefore shows a keystroke only after
 * a new state holding it is passed back in. Data moves one way: state comes in, update calls go
 * out, and register is the one action, at the end.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Body of the coach registration form: role and phone, certification, then location, experience
 * and availability, specializations, bio and the register button. Every field writes straight to
 * the view model; the test tags are the texts the screen resolves.
 */
@Composable
fun CoachRegisterContent(
    padding: PaddingValues,
    viewModel: CoachRegisterViewModel,
    phoneTestTag: String,
    certificationNumberTestTag: String,
    cityTestTag: String,
    countryTestTag: String,
    travelRadiusTestTag: String,
    specializationsTestTag: String,
    bioTestTag: String,
    state: CoachRegisterUiState,
    availableForEventsTestTag: String,
    availableForClubsTestTag: String
) {
    // This one value goes to the column padding, the column's vertical arrangement and the
    // trailing spacer, so changing it changes all three.
    val spacing = 16.dp
    // Scrollable column holding the whole form
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // First section: role and phone
        Text(
            stringResource(2131821188),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.titleMedium
        )
        // None of the dropdowns gets a test tag or modifier at this call site, unlike the text
        // fields and switches, so the caller's tag parameters cannot reach them.
        PairDropdownField(
            label = stringResource(2131821187),
            value = state.role,
            options = CoachRegisterViewModel.ROLES,
            onValueChange = viewModel::updateRole
        )
        // KeyboardType.Phone only picks the soft keyboard layout and does not filter input, so
        // pasted letters still reach updatePhone.
        OutlinedTextField(
            value = state.phone,
            onValueChange = viewModel::updatePhone,
            modifier = Modifier.fillMaxWidth().testTag(phoneTestTag),
            label = { Text("Phone") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true
        )
        // Arrangement.spacedBy also puts a gap around Spacers, so this section break is 16 + 4 +
        // 16 = 36 dp between the phone field and the next heading.
        Spacer(Modifier.height(4.dp))

        // Second section: certification
        Text(
            stringResource(2131821189),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.titleMedium
        )
        // The selected option goes to updateCertification, and the number field below is edited on
        // its own, so neither value checks or clears the other here.
        PairDropdownField(
            label = stringResource(2131821174),
            value = state.certification,
            options = CoachRegisterViewModel.CERTIFICATIONS,
            onValueChange = viewModel::updateCertification
        )
        // This field is single-line, so a pasted newline is not kept as a second line.
        OutlinedTextField(
            value = state.certificationNumber,
            onValueChange = viewModel::updateCertificationNumber,
            modifier = Modifier.fillMaxWidth().testTag(certificationNumberTestTag),
            label = { Text("Certification number") },
            singleLine = true
        )
        // This is the same 36 dp break as the first section: a 4 dp spacer between two 16 dp
        // arrangement gaps.
        Spacer(Modifier.height(4.dp))

        // Third section: location, experience and availability
        Text(
            stringResource(2131821190),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.titleMedium
        )
        // City and country are free text, while province is picked from PROVINCES, and none of the
        // three restricts the others here.
        OutlinedTextField(
            value = state.city,
            onValueChange = viewModel::updateCity,
            modifier = Modifier.fillMaxWidth().testTag(cityTestTag),
            label = { Text("City") },
            singleLine = true
        )
        // Unlike the three pair dropdowns, this one uses SimpleDropdownField. Its selection still
        // flows through state.province and updateProvince.
        SimpleDropdownField(
            label = stringResource(2131821186),
            value = state.province,
            options = CoachRegisterViewModel.PROVINCES,
            onValueChange = viewModel::updateProvince
        )
        OutlinedTextField(
            value = state.country,
            onValueChange = viewModel::updateCountry,
            modifier = Modifier.fillMaxWidth().testTag(countryTestTag),
            label = { Text("Country") },
            singleLine = true
        )
        // The radius stays a String in state, so an empty or non-numeric entry, for example one
        // pasted despite the Number keyboard, reaches updateTravelRadius unchanged.
        OutlinedTextField(
            value = state.travelRadius,
            onValueChange = viewModel::updateTravelRadius,
            modifier = Modifier.fillMaxWidth().testTag(travelRadiusTestTag),
            label = { Text("Travel radius (km)") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        // The options come from the view model's EXPERIENCE_LEVELS, the same pattern as ROLES and
        // CERTIFICATIONS above.
        PairDropdownField(
            label = stringResource(2131821183),
            value = state.experience,
            options = CoachRegisterViewModel.EXPERIENCE_LEVELS,
            onValueChange = viewModel::updateExperience
        )

        // Row: available for events switch. The same height of 48 is used for both switch rows
        // and the register button.
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With SpaceBetween, the label sits at the start and the switch is pushed to the end
            // of the row.
            Text(stringResource(2131821168), style = MaterialTheme.typography.bodyLarge)
            // A tap passes the proposed checked value to updateAvailableForEvents. The switch only
            // flips once state.availableForEvents changes.
            Switch(
                checked = state.availableForEvents,
                onCheckedChange = viewModel::updateAvailableForEvents,
                modifier = Modifier.testTag(availableForEventsTestTag)
            )
        }

        // Row: available for clubs switch
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This label pairs with the clubs switch. It is laid out like the events row above.
            Text(stringResource(2131821167), style = MaterialTheme.typography.bodyLarge)
            // This switch works like the events switch, but reads and writes the clubs flag, so
            // the two toggle independently.
            Switch(
                checked = state.availableForClubs,
                onCheckedChange = viewModel::updateAvailableForClubs,
                modifier = Modifier.testTag(availableForClubsTestTag)
            )
        }

        // Specializations are kept as one string. The placeholder appears only while it is empty,
        // and nothing in this function splits it on commas.
        OutlinedTextField(
            value = state.specializations,
            onValueChange = viewModel::updateSpecializations,
            modifier = Modifier.fillMaxWidth().testTag(specializationsTestTag),
            label = { Text("Specializations") },
            placeholder = { Text("Comma-separated") },
            singleLine = true
        )
        // The bio field gets a fixed height of 120 on top of full width and shows up to 5 lines.
        OutlinedTextField(
            value = state.bio,
            onValueChange = viewModel::updateBio,
            modifier = Modifier.fillMaxWidth().height(120.dp).testTag(bioTestTag),
            label = { Text("Bio") },
            singleLine = false,
            maxLines = 5
        )
        // With the two arrangement gaps, this gives 16 + 8 + 16 = 40 dp above the button, a wider
        // break than the 36 dp section breaks.
        Spacer(Modifier.height(8.dp))

        // Register button, disabled while the state's saving flag is set; a spinner replaces the
        // label meanwhile.
        Button(
            onClick = viewModel::register,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = !state.isSaving
        ) {
            // The same isSaving flag also drives the disabled state, so the spinner shows only
            // while onClick cannot fire.
            if (state.isSaving) {
                // No progress value is passed, so the spinner is indeterminate and keeps turning
                // until a state with isSaving false arrives.
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp
                )
            } else {
                // The button text and field labels are literal strings, while the headings,
                // dropdown labels and switch labels come from string resources.
                Text("Register")
            }
        }
        // The padding comes after verticalScroll, so it lies inside the scroll content. At the
        // bottom of the scroll the button therefore sits above a 16 dp gap, this 16 dp spacer and
        // 16 dp of padding: 48 dp in all.
        Spacer(Modifier.height(spacing))
    }
}
