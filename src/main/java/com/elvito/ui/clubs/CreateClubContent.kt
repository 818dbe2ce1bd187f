/*
 * Renders a scrollable form for creating a club and forwards every edit to a CreateClubViewModel.
 * The class is itself a composable function of PaddingValues, so an instance can be passed
 * wherever such content is expected. On each composition, invoke reads uiState and feeds its
 * fields into text fields, a session type dropdown, an accessibility slider and feature
 * checkboxes. Inputs are controlled: each widget shows the value held in uiState and reports
 * changes only through view model callbacks, so what appears on screen changes only when uiState
 * does. Submission goes through viewModel.submit, and the button and the error text follow flags
 * in the same state.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Holds what the form needs across recompositions: the view model that receives input, the state
 * it renders, and the option labels the accessibility slider shows. options is indexed by slider
 * position, so its entry at index n labels rating n, and defaultOption stands in for any rating
 * that has no entry.
 */
class CreateClubContent(
    val viewModel: CreateClubViewModel,
    val options: List<String>,
    val uiState: State<CreateClubUiState>,
    val defaultOption: String,
) : @Composable (PaddingValues) -> Unit {

    /**
     * Called by Compose with the padding supplied by the caller; the whole form is laid out in one
     * Column, top to bottom, in the order of the steps below.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Modifier order matters here: the caller's padding comes before verticalScroll, so that
        // inset stays fixed outside the scrolling area, while the 16.dp padding comes after it and
        // therefore scrolls with the content as an inner margin.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(2131821250),
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(2131821251),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The name field is flagged only when an error is present and the name is blank. An
            // error with name "Runners" leaves the field unmarked, while the same error with a
            // name of two spaces marks it, since isBlank treats whitespace-only text as blank.
            OutlinedTextField(
                value = uiState.value.name,
                onValueChange = viewModel::onNameChanged,
                modifier = Modifier.fillMaxWidth(),
                label = CreateClubFieldLabels.nameLabel,
                placeholder = CreateClubFieldLabels.namePlaceholder,
                isError = uiState.value.error != null && uiState.value.name.isBlank(),
                singleLine = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Unlike the name field, the website field sets no isError, so an error in state never
            // marks it.
            OutlinedTextField(
                value = uiState.value.website,
                onValueChange = viewModel::onWebsiteChanged,
                modifier = Modifier.fillMaxWidth(),
                label = CreateClubFieldLabels.websiteLabel,
                placeholder = CreateClubFieldLabels.websitePlaceholder,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(2131821288),
                style = MaterialTheme.typography.labelLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The dropdown is given the session type from uiState and the view model handler for
            // changes, following the same controlled pattern as the text fields.
            SessionTypeDropdown(
                sessionType = uiState.value.sessionType,
                onSessionTypeChanged = viewModel::onSessionTypeChanged
            )
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedTextField(
                value = uiState.value.hoursOfOperation,
                onValueChange = viewModel::onHoursOfOperationChanged,
                modifier = Modifier.fillMaxWidth(),
                label = CreateClubFieldLabels.hoursOfOperationLabel,
                placeholder = CreateClubFieldLabels.hoursOfOperationPlaceholder,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedTextField(
                value = uiState.value.cost,
                onValueChange = viewModel::onCostChanged,
                modifier = Modifier.fillMaxWidth(),
                label = CreateClubFieldLabels.costLabel,
                placeholder = CreateClubFieldLabels.costPlaceholder,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(2131821249),
                style = MaterialTheme.typography.labelLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Label of the selected rating, or the default one when the rating is out of range
            val selectedLabel = options.getOrElse(uiState.value.accessibilityRating) { defaultOption }
            // Shown in the primary color above the slider; it follows the rating in uiState, so it
            // updates only once the view model's change is reflected there.
            Text(
                text = selectedLabel,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium
            )
            // With valueRange 0 to 5 and 4 steps, the slider snaps to six positions: 0, 1, 2, 3, 4
            // and 5, one apart. The float it reports is rounded before it reaches the view model,
            // so 2.9999 becomes rating 3 rather than being truncated to 2. remember keyed on
            // viewModel keeps one lambda instance across recompositions and builds a new one only
            // if a different view model is passed.
            Slider(
                value = uiState.value.accessibilityRating.toFloat(),
                onValueChange = remember(viewModel) { { value: Float -> viewModel.onAccessibilityRatingChanged(value.roundToInt()) } },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0.0f..5.0f,
                steps = 4
            )
            // Labels the slider ends with the bounds of its valueRange; if the range changes,
            // these two texts must change with it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "0",
                    style = MaterialTheme.typography.bodySmall
                )
                // A weighted spacer with fill takes all the width left between the two labels,
                // pushing "5" to the right edge.
                Spacer(modifier = Modifier.weight(1.0f, true))
                Text(
                    text = "5",
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // A divider framed by equal 20.dp gaps separates the club details from the address and
            // contact section; the same pattern appears again before the features section.
            Spacer(modifier = Modifier.height(20.dp))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(2131821272),
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(2131821273),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = uiState.value.streetAddress,
                onValueChange = viewModel::onStreetAddressChanged,
                modifier = Modifier.fillMaxWidth(),
                label = CreateClubFieldLabels.streetAddressLabel,
                placeholder = CreateClubFieldLabels.streetAddressPlaceholder,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both fields in this row carry weight 1, so they split the width left over after
                // the 12.dp spacer equally. The same applies to the province and postal code row.
                OutlinedTextField(
                    value = uiState.value.city,
                    onValueChange = viewModel::onCityChanged,
                    modifier = Modifier.weight(1.0f, true),
                    label = CreateClubFieldLabels.cityLabel,
                    singleLine = true
                )
                Spacer(modifier = Modifier.width(12.dp))
                OutlinedTextField(
                    value = stateValue(uiState).country,
                    onValueChange = viewModel::onCountryChanged,
                    modifier = Modifier.weight(1.0f),
                    label = CreateClubFieldLabels.countryLabel,
                    singleLine = true
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                OutlinedTextField(
                    value = stateValue(uiState).province,
                    onValueChange = viewModel::onProvinceChanged,
                    modifier = Modifier.weight(1.0f),
                    label = CreateClubFieldLabels.provinceLabel,
                    singleLine = true
                )
                Spacer(modifier = Modifier.width(12.dp))
                OutlinedTextField(
                    value = stateValue(uiState).postalCode,
                    onValueChange = viewModel::onPostalCodeChanged,
                    modifier = Modifier.weight(1.0f),
                    label = CreateClubFieldLabels.postalCodeLabel,
                    singleLine = true
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedTextField(
                value = stateValue(uiState).contactEmail,
                onValueChange = viewModel::onContactEmailChanged,
                modifier = Modifier.fillMaxWidth(),
                label = CreateClubFieldLabels.contactEmailLabel,
                placeholder = CreateClubFieldLabels.contactEmailPlaceholder,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedTextField(
                value = stateValue(uiState).contactPhone,
                onValueChange = viewModel::onContactPhoneChanged,
                modifier = Modifier.fillMaxWidth(),
                label = CreateClubFieldLabels.contactPhoneLabel,
                placeholder = CreateClubFieldLabels.contactPhonePlaceholder,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(20.dp))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(2131821268),
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(2131821269),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Each feature row is given two string resources in order, the matching boolean from
            // state as checked, and the view model handler for that same flag. Keeping the state
            // field and the handler paired is what ties a checkbox to the right feature.
            FeatureCheckbox(
                stringResource(2131821260),
                stringResource(2131821261),
                checked = stateValue(uiState).adaptiveEquipment,
                onCheckedChange = viewModel::onAdaptiveEquipmentChanged
            )
            FeatureCheckbox(
                stringResource(2131821264),
                stringResource(2131821265),
                checked = stateValue(uiState).coachPresent,
                onCheckedChange = viewModel::onCoachPresentChanged
            )
            FeatureCheckbox(
                stringResource(2131821262),
                stringResource(2131821263),
                checked = stateValue(uiState).beginnerFriendly,
                onCheckedChange = viewModel::onBeginnerFriendlyChanged
            )
            FeatureCheckbox(
                stringResource(2131821266),
                stringResource(2131821267),
                checked = stateValue(uiState).competitivePathway,
                onCheckedChange = viewModel::onCompetitivePathwayChanged
            )

            // The spacer sits inside let together with the message, so when error is null neither
            // is emitted and no extra gap is left above the button.
            stateValue(uiState).error?.let { error ->
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            // The button is disabled whenever isSubmitting is true, so taps during that time never
            // reach submit. As with the slider, the click lambda is remembered per view model, and
            // CreateClubSubmitLabel draws the label from the same uiState.
            Button(
                onClick = remember(viewModel) { { viewModel.submit() } },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !stateValue(uiState).isSubmitting,
                content = { CreateClubSubmitLabel(uiState) }
            )
            // Trailing space keeps the button off the very bottom of the scrolled content.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
