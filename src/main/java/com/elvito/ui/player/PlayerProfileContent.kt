/*
 * Renders the player profile form from a State of PlayerProfileUiState and routes every edit to a
 * matching update method on PlayerProfileViewModel. While isLoading is true, only a centred
 * progress indicator is shown. Otherwise a scrolling column of dropdowns, text fields and switches
 * reads each value from profileState.value. Edits flow one way: a field calls the view model, and
 * the new value shows once the state it updates is read back on recomposition. The save button
 * hands off to saveProfile, and SaveButtonContent picks its label from the same state.
 */
package com.elvito.ui.player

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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own; every value shown is read from profileState at composition time.
 */
class PlayerProfileContent(
    private val profileState: State<PlayerProfileUiState>,
    private val viewModel: PlayerProfileViewModel
) {
    /**
     * Invoked as content(paddingValues); the caller's padding is applied to both the loading box
     * and the form.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        if (profileState.value.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                // Resolved here because stringResource is composable and cannot be called inside
                // the non-composable semantics block below.
                val loadingDescription = stringResource(2131822169)
                CircularProgressIndicator(
                    modifier = Modifier.semantics { contentDescription = loadingDescription }
                )
            }
        } else {
            // The content descriptions are resolved up front for the same reason: the semantics
            // lambdas below only capture these already-resolved strings.
            val stringResource = stringResource(2131822161)
            val stringResource2 = stringResource(2131822176)
            val stringResource3 = stringResource(2131822159)
            val stringResource4 = stringResource(2131822174)
            val stringResource5 = stringResource(2131822178)
            // Scrolling sits between the outer and inner padding, so the caller's padding stays
            // fixed while the 16.dp inset scrolls with the fields.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Receives the current classification, the CLASSIFICATIONS list and
                // updateClassification as its callback.
                DropdownField(
                    stringResource(2131822163),
                    profileState.value.classification,
                    PlayerProfileViewModel.CLASSIFICATIONS,
                    viewModel::updateClassification,
                    Modifier
                )
                // Each keystroke goes to updateCity. The field shows the new text only after the
                // view model updates profileState.
                OutlinedTextField(
                    value = profileState.value.city,
                    onValueChange = viewModel::updateCity,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = stringResource },
                    label = { Text("City") },
                    singleLine = true
                )
                DropdownField(
                    stringResource(2131822170),
                    profileState.value.province,
                    PlayerProfileViewModel.PROVINCES,
                    viewModel::updateProvince,
                    Modifier
                )
                // Travel radius is held as text. The Number keyboard only suggests digits, and
                // this field itself does not filter other characters.
                OutlinedTextField(
                    value = profileState.value.travelRadius,
                    onValueChange = viewModel::updateTravelRadius,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = stringResource2 },
                    label = { Text("Travel radius") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
                DropdownField(
                    stringResource(2131822168),
                    profileState.value.experienceLevel,
                    PlayerProfileViewModel.EXPERIENCE_LEVELS,
                    viewModel::updateExperienceLevel,
                    Modifier
                )
                // The fixed 120.dp height and maxLines = 5 keep a long bio from growing the field.
                OutlinedTextField(
                    value = profileState.value.bio,
                    onValueChange = viewModel::updateBio,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .semantics { contentDescription = stringResource3 },
                    label = { Text("Bio") },
                    maxLines = 5
                )
                // SpaceBetween pushes the label and the switch to opposite edges of a 48.dp-high
                // row.
                Row(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131822173),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // Toggling calls updateSeekingPartner; the switch flips only when
                    // seekingPracticePartner changes in the state.
                    Switch(
                        checked = profileState.value.seekingPracticePartner,
                        onCheckedChange = viewModel::updateSeekingPartner,
                        modifier = Modifier.semantics { contentDescription = stringResource4 }
                    )
                }
                // The visibility toggle is only offered in edit mode, because create does not send
                // visible.
                if (profileState.value.isEditMode) {
                    Row(
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(2131822179),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Switch(
                            checked = profileState.value.visible,
                            onCheckedChange = viewModel::updateVisible,
                            modifier = Modifier.semantics { contentDescription = stringResource5 }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Disabled while isSaving is true, so further taps cannot start another save from
                // this button until the state clears it.
                Button(
                    onClick = viewModel::saveProfile,
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    enabled = !profileState.value.isSaving
                ) {
                    // Receives the State itself rather than a value, so the label follows isSaving
                    // and isEditMode as they change.
                    SaveButtonContent(profileState)
                }
                // The trailing spacer leaves room below the button when the column is scrolled to
                // its end.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Label of the save button: a small spinner while saving, otherwise create or save depending on
 * whether a profile exists.
 */
@Composable
private fun SaveButtonContent(state: State<PlayerProfileUiState>) {
    // While saving, a 20.dp spinner in the onPrimary colour replaces the text so it stays visible
    // on the button's primary background.
    if (state.value.isSaving) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
    } else {
        // Edit mode means a profile already exists, so the label reads save rather than create.
        Text(if (state.value.isEditMode) "Save profile" else "Create profile")
    }
}
