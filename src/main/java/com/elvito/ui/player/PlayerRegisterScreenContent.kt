/*
 * Renders a scrolling player registration form whose every field reads its value from the
 * PlayerRegisterUiState held in uiState and sends each edit to a matching PlayerRegisterViewModel
 * update method. State flows one way: user input goes to the view model, the view model updates
 * the State, and reading uiState.value during composition makes Compose recompose with the new
 * values. The register button calls viewModel.register and stays disabled while isSaving is true.
 * RegisterButtonContent reads the same State to show either a spinner or the button text.
 */
package com.elvito.ui.player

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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Implements the composable (PaddingValues) -> Unit function type, so an instance can be passed
 * wherever such a content lambda is expected. The String parameters are used only as semantics
 * content descriptions, except defaultExperienceLevel, which is the fallback label of the practice
 * time dropdown.
 */
internal class PlayerRegisterScreenContent(
    private val viewModel: PlayerRegisterViewModel,
    private val initialCity: String,
    private val initialCountry: String,
    private val initialTravelRadius: String,
    private val defaultExperienceLevel: String,
    private val initialEquipmentNeeds: String,
    private val initialBio: String,
    private val uiState: State<PlayerRegisterUiState>,
    private val seekingPartnerDescription: String
) : @Composable ((PaddingValues) -> Unit) {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Modifier order matters here: paddingValues comes before verticalScroll, so the scrolling
        // area sits inside the given insets. The 16.dp padding comes after it, so that margin
        // scrolls with the content. spacedBy adds 16 dp between children, so a 4.dp Spacer makes a
        // gap of 16 + 4 + 16 = 36 dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Heading semantics let accessibility services jump between the form's sections.
            Text(
                text = stringResource(2131822197),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.titleMedium
            )
            // The shown selection comes from state, so a choice appears only once
            // updateClassification changes uiState.
            DropdownField(
                stringResource(2131822186),
                uiState.value.classification,
                PlayerRegisterViewModel.CLASSIFICATIONS,
                viewModel::updateClassification
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(2131822198),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.titleMedium
            )
            // A controlled field: the text shown is always uiState.value.city, so typed characters
            // stay visible only if updateCity writes them back into the state.
            OutlinedTextField(
                value = uiState.value.city,
                onValueChange = viewModel::updateCity,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = initialCity },
                label = { Text("City") },
                singleLine = true
            )
            DropdownField(
                stringResource(2131822196),
                uiState.value.province,
                PlayerRegisterViewModel.PROVINCES,
                viewModel::updateProvince
            )
            OutlinedTextField(
                value = uiState.value.country,
                onValueChange = viewModel::updateCountry,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = initialCountry },
                label = { Text("Country") },
                placeholder = { Text("Country") },
                singleLine = true
            )
            // KeyboardType.Number only picks the soft keyboard. Input is not filtered here, so
            // travelRadius can still receive any text, and any checking is left to
            // updateTravelRadius.
            OutlinedTextField(
                value = uiState.value.travelRadius,
                onValueChange = viewModel::updateTravelRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = initialTravelRadius },
                label = { Text("Travel radius") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(2131822199),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.titleMedium
            )
            // The fixed 48 dp height keeps the row a full touch target. SpaceBetween pins the
            // label to the start and the switch to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131822200),
                    style = MaterialTheme.typography.bodyLarge
                )
                Switch(
                    checked = uiState.value.seekingPracticePartner,
                    onCheckedChange = viewModel::updateSeekingPartner,
                    modifier = Modifier.semantics { contentDescription = seekingPartnerDescription }
                )
            }
            DropdownField(
                stringResource(2131822193),
                uiState.value.experienceLevel,
                PlayerRegisterViewModel.EXPERIENCE_LEVELS,
                viewModel::updateExperienceLevel
            )
            // Practice times are (key, label) pairs; the dropdown shows labels and falls back to the default text
            val practiceTimeLabel = PlayerRegisterViewModel.PRACTICE_TIMES
                .firstOrNull { it.first == uiState.value.preferredPracticeTime }
                ?.second ?: defaultExperienceLevel
            // The dropdown works on labels, while the view model stores keys. The callback maps a
            // chosen label back to its key with firstOrNull: for a pair (k, L), choosing L calls
            // updatePreferredPracticeTime(k). A label with no pair, such as the fallback text,
            // calls nothing. If two pairs share a label, the first key wins.
            DropdownField(
                stringResource(2131822195),
                practiceTimeLabel,
                PlayerRegisterViewModel.PRACTICE_TIMES.map { it.second },
                { label ->
                    PlayerRegisterViewModel.PRACTICE_TIMES
                        .firstOrNull { it.second == label }
                        ?.let { viewModel.updatePreferredPracticeTime(it.first) }
                }
            )
            // Without singleLine, Enter inserts new lines. The fixed height and maxLines keep the
            // field from growing, and text beyond three lines scrolls inside it.
            OutlinedTextField(
                value = uiState.value.equipmentNeeds,
                onValueChange = viewModel::updateEquipmentNeeds,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .semantics { contentDescription = initialEquipmentNeeds },
                label = { Text("Equipment needs") },
                placeholder = { Text("Equipment needs") },
                maxLines = 3
            )
            // Same pattern as equipment needs, but taller, with up to five visible lines.
            OutlinedTextField(
                value = uiState.value.bio,
                onValueChange = viewModel::updateBio,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .semantics { contentDescription = initialBio },
                label = { Text("Bio") },
                placeholder = { Text("Bio") },
                maxLines = 5
            )
            Spacer(Modifier.height(8.dp))
            // Disabling the button while isSaving is true stops register from being called again
            // until the view model clears that flag.
            Button(
                onClick = viewModel::register,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = !uiState.value.isSaving,
                content = { RegisterButtonContent(uiState) }
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Label of the register button: a small spinner while saving, otherwise the register text.
 */
@Composable
private fun RegisterButtonContent(uiState: State<PlayerRegisterUiState>) {
    // The 20 dp size and 2 dp stroke keep the spinner inside the 48 dp button. onPrimary gives it
    // the same contrast as the button's text.
    if (uiState.value.isSaving) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
    } else {
        // This literal is shown whenever isSaving is false, including before any save has started.
        Text("Register")
    }
}
