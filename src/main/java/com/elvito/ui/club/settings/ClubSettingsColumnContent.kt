/*
 * Renders the club settings form as a run of fields inside a caller's Column, each reading its
 * current value from the shared UI state and sending edits straight to the view model. Text
 * fields, a session-type chip row and on/off toggles cover club info, then address and contact
 * sections follow under dividers. A single save button at the end triggers saveInfo, which takes
 * no form data of its own, so it relies on every edit having already reached the view model.
 */
package com.elvito.ui.club.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.KeyboardType

/**
 * The ColumnScope receiver means this can only be called inside a Column. Every field reads
 * state.value during composition, so when an edit updates the view model's state, the fields
 * recompose with the new values.
 */
@Composable
internal fun ColumnScope.ClubSettingsColumnContent(
    viewModel: ClubSettingsViewModel,
    state: State<ClubSettingsUiState>
) {
        // ── Editable club info ────────────────────────────────────────────────
        SettingsTextField(
            label = "Club Name",
            value = state.value.clubName,
            onValueChange = viewModel::updateClubName
        )
        SettingsTextField(
            label = "Website",
            value = state.value.website,
            onValueChange = viewModel::updateWebsite,
            keyboardType = KeyboardType.Uri
        )
        SettingsTextField(
            label = "Hours of Operation",
            value = state.value.hoursOfOperation,
            onValueChange = viewModel::updateHoursOfOperation
        )
        // A blank stored value is only shown as "both" and is never written back. For example,
        // sessionType "" highlights "both" while the state stays blank until a chip is tapped.
        val sessionTypeValue = if (state.value.sessionType.isBlank()) "both" else state.value.sessionType
        StatusChipRow(
            label = "Session Type",
            selectedStatus = sessionTypeValue,
            allStatuses = listOf("drop-in", "structured", "both"),
            onSelect = viewModel::updateSessionType
        )
        SettingsTextField(
            label = "Cost / Fees",
            value = state.value.cost,
            onValueChange = viewModel::updateCost
        )
        // The rating is kept as text. KeyboardType.Number only picks the soft keyboard layout, and
        // edits go through AccessibilityRatingCallback rather than a direct method reference.
        SettingsTextField(
            label = "Accessibility Rating (0-5)",
            value = state.value.accessibilityRating,
            onValueChange = AccessibilityRatingCallback(viewModel),
            keyboardType = KeyboardType.Number
        )
        // This toggle and Coach Present get callback objects built from the view model, while the
        // other toggles bind update methods directly.
        BooleanField(
            label = "Adaptive Equipment Available",
            checked = state.value.adaptiveEquipmentAvailable,
            onCheckedChange = AdaptiveEquipmentCallback(viewModel)
        )
        BooleanField(
            label = "Coach Present",
            checked = state.value.coachPresent,
            onCheckedChange = CoachPresentCallback(viewModel)
        )
        BooleanField(
            label = "Beginner Friendly",
            checked = state.value.beginnerFriendly,
            onCheckedChange = viewModel::updateBeginnerFriendly
        )
        BooleanField(
            label = "Competitive Pathway",
            checked = state.value.competitivePathway,
            onCheckedChange = viewModel::updateCompetitivePathway
        )

        // Address
        HorizontalDivider()
        Text("Address", style = MaterialTheme.typography.titleSmall)
        // These positional arguments are label, value and change handler, in the same order as the
        // named calls above.
        SettingsTextField("Line 1", state.value.addressLine1, viewModel::updateAddressLine1)
        SettingsTextField("Line 2", state.value.addressLine2, viewModel::updateAddressLine2)
        SettingsTextField("City", state.value.addressCity, viewModel::updateAddressCity)
        SettingsTextField("Province", state.value.addressProvince, viewModel::updateAddressProvince)
        SettingsTextField("Postal Code", state.value.addressPostalCode, viewModel::updateAddressPostalCode)
        SettingsTextField("Country", state.value.addressCountry, viewModel::updateAddressCountry)

        // Contact
        HorizontalDivider()
        Text("Contact", style = MaterialTheme.typography.titleSmall)
        SettingsTextField("Contact Name", state.value.contactName, viewModel::updateContactName)
        SettingsTextField("Contact Email", state.value.contactEmail, viewModel::updateContactEmail, keyboardType = KeyboardType.Email)
        SettingsTextField("Contact Phone", state.value.contactPhone, viewModel::updateContactPhone, keyboardType = KeyboardType.Phone)

        // isSavingInfo drives the button's saving display. saveInfo is bound with no arguments, so
        // nothing from this screen is passed at click time.
        SaveButton(
            label = "Save Club Info",
            isSaving = state.value.isSavingInfo,
            onClick = viewModel::saveInfo
        )
}
