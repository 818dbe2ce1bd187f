/*
 * Renders a coach profile form in Jetpack Compose from a CoachProfileUiState snapshot and sends
 * every edit back to CoachProfileViewModel. Data moves one way: the State holder is read during
 * composition, each control shows one field of it, and each change callback is a method reference
 * on the view model, so an edit appears only once the view model updates that state. While
 * loading, only a centred spinner is composed. Otherwise a scrolling column of dropdowns, text
 * fields and switches ends in a save button, with the visibility switch added only in edit mode.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.elvito.ui.player.DropdownField

/**
 * Holds the state and the view model as constructor dependencies so the screen can be called like
 * a composable function through invoke; the class itself keeps no mutable state.
 */
class CoachProfileContent(

    private val profileState: State<CoachProfileUiState>,

    private val viewModel: CoachProfileViewModel

) {

    /**
     * Takes the parent's content padding, such as a Scaffold's insets, and applies it to both the
     * loading box and the form so neither draws under the surrounding bars.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {

        // Reading value here makes this composition a reader of the State, so any new ui state
        // recomposes the whole form; the local copy gives every field the same snapshot for this
        // pass.
        val state = profileState.value

        // ===== LOADING =====
        if (state.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                // The description is resolved outside the semantics block because stringResource
                // is composable and the semantics lambda is not.
                val loadingDescription = stringResource(2131821143)
                CircularProgressIndicator(
                    modifier = Modifier.semantics { contentDescription = loadingDescription }
                )
            }
            // Returning early leaves the form out of composition entirely while loading, so no
            // field or save button exists until isLoading is false.
            return
        }

        // Accessibility descriptions for the form controls
        val cityDescription = stringResource(2131821135)
        // These are looked up ahead of the Column for the same reason as the loading description:
        // the semantics lambdas below cannot call composable functions.
        val travelRadiusDescription = stringResource(2131821162)
        val specializationsDescription = stringResource(2131821154)
        val phoneDescription = stringResource(2131821144)
        val bioDescription = stringResource(2131821129)
        val eventsDescription = stringResource(2131821141)
        val clubsDescription = stringResource(2131821137)
        val visibleDescription = stringResource(2131821163)

        // Modifier order matters here. The outer padding comes before verticalScroll so the insets
        // stay fixed around the scrolling area, while the 16 dp padding after it belongs to the
        // scrolled content and moves with it. spacedBy puts 16 dp only between consecutive
        // children, not before the first or after the last.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // ===== ROLE SELECTOR =====
            DropdownField(
                label = stringResource(2131821147),
                value = state.role,
                options = CoachProfileViewModel.ROLES,
                onValueChange = viewModel::updateRole
            )

            // ===== CERTIFICATION SELECTOR =====
            DropdownField(
                label = stringResource(2131821133),
                value = state.certification,
                options = listOf("") + CoachProfileViewModel.CERTIFICATIONS,
                onValueChange = viewModel::updateCertification
            )

            // ===== CITY =====
            OutlinedTextField(
                value = state.city,
                onValueChange = viewModel::updateCity,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = cityDescription },
                label = { Text(stringResource(2131821135)) },
                singleLine = true
            )

            // ===== PROVINCE=====
            DropdownField(
                label = stringResource(2131821146),
                value = state.province,
                options = CoachProfileViewModel.PROVINCES,
                onValueChange = viewModel::updateProvince
            )

            // ===== TRAVEL RADIUS =====
            OutlinedTextField(
                value = state.travelRadius,
                onValueChange = viewModel::updateTravelRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = travelRadiusDescription },
                label = { Text(stringResource(2131821162)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )

            // ===== EXPERIENCE SELECTOR =====
            DropdownField(
                label = stringResource(2131821142),
                value = state.experience,
                options = CoachProfileViewModel.EXPERIENCE_LEVELS,
                onValueChange = viewModel::updateExperience
            )

            // ===== SPECIALIZATIONS =====
            OutlinedTextField(
                value = state.specializations,
                onValueChange = viewModel::updateSpecializations,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = specializationsDescription },
                label = { Text(stringResource(2131821154)) },
                supportingText = { Text(stringResource(2131821154)) },
                singleLine = false,
                maxLines = 2
            )


            // ===== PHONE =====
            OutlinedTextField(
                value = state.phone,
                onValueChange = viewModel::updatePhone,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = phoneDescription },
                label = { Text(stringResource(2131821144)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true
            )

            // The bio field has a fixed 120 dp height and allows up to five lines. As with the
            // other text fields, each keystroke goes straight to the view model, and the field
            // shows whatever text the state then holds.
            OutlinedTextField(
                value = state.bio,
                onValueChange = viewModel::updateBio,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .semantics { contentDescription = bioDescription },
                label = { Text(stringResource(2131821129)) },
                singleLine = false,
                maxLines = 5
            )


            // Each switch row is fixed at 48 dp high, with the label pushed to the start and the
            // switch to the end by SpaceBetween.
            Row(
                modifier = Modifier.fillMaxWidth().height(48.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(2131821124), style = MaterialTheme.typography.bodyLarge)
                // Toggling passes the new checked value to updateAvailableForEvents; the switch
                // only moves once state.availableForEvents changes.
                Switch(
                    checked = state.availableForEvents,
                    onCheckedChange = viewModel::updateAvailableForEvents,
                    modifier = Modifier.semantics { contentDescription = eventsDescription }
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth().height(48.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(2131821122), style = MaterialTheme.typography.bodyLarge)
                // Same controlled pattern as the events switch, driven by state.availableForClubs.
                Switch(
                    checked = state.availableForClubs,
                    onCheckedChange = viewModel::updateAvailableForClubs,
                    modifier = Modifier.semantics { contentDescription = clubsDescription }
                )
            }

            // ===== VISIBLE =====
            if (state.isEditMode) {
                // This row is composed only when isEditMode is true, so in any other mode the
                // visible value is neither shown nor changeable from this form.
                Row(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringResource(2131821164), style = MaterialTheme.typography.bodyLarge)
                    Switch(
                        checked = state.visible,
                        onCheckedChange = viewModel::updateVisible,
                        modifier = Modifier.semantics { contentDescription = visibleDescription }
                    )
                }
            }

            // With the 16 dp arrangement gap on each side of this spacer, the space between the
            // last row and the button comes to 16 + 8 + 16 = 40 dp.
            Spacer(Modifier.height(8.dp))

            // The button is disabled while isSaving is true, so taps during a save do not trigger
            // further saveProfile calls.
            Button(
                onClick  = viewModel::saveProfile,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !state.isSaving
            ){
                // This reads the State holder directly rather than the local snapshot. Within one
                // composition pass both give the same isSaving, so the spinner replaces the label
                // exactly while the button is disabled.
                if (profileState.value.isSaving) {
                    CircularProgressIndicator()
                } else {
                    Text(stringResource(2131821092))
                }
            }

            // The 16 dp gap before this spacer, the spacer itself and the inner 16 dp padding
            // leave 48 dp of scrollable space below the button.
            Spacer(Modifier.height(16.dp))
        }
    }
}
