/*
 * Draws the body of the coach directory's filter card: province and role dropdowns side by side,
 * then a full-width button. Each dropdown shows its filter from state and passes a pick to the
 * view model's matching update method. Only the button calls search. Reading state.value here
 * makes Compose redraw the card when the state changes.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.elvito.ui.player.DropdownField

/** Contenu de la carte des filtres : province, rôle et bouton d'application. */
@Composable
internal fun ColumnScope.CoachDirectoryFiltersContent(
    viewModel: CoachDirectoryViewModel,
    state: State<CoachDirectoryUiState>,
) {
    Column(
        modifier = Modifier.Companion.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = "Filters",
            style = MaterialTheme.typography.titleSmall,
            modifier =
                Modifier.semantics {
                    // Marks the title as a heading for accessibility services.
                    heading()
                },
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // With weight 1f on both boxes, they split the row evenly after the 12dp gap. For
            // example, a 300dp row gives each box 144dp.
            Box(modifier = Modifier.weight(1f)) {
                // An empty entry is listed before the province names. remember keyed on viewModel
                // keeps one bound reference until the view model changes.
                DropdownField(
                    label = "Province",
                    value = state.value.provinceFilter,
                    options = listOf("") + CoachProfileViewModel.PROVINCES,
                    onValueChange = remember(viewModel) { viewModel::updateProvinceFilter },
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                // Built the same way as the province field, with an empty entry placed before the
                // roles.
                DropdownField(
                    label = "Role",
                    value = state.value.roleFilter,
                    options = listOf("") + CoachProfileViewModel.ROLES,
                    onValueChange = remember(viewModel) { viewModel::updateRoleFilter },
                )
            }
        }
        // The search callback is remembered per view model, like the dropdown callbacks.
        Button(
            onClick = remember(viewModel) { viewModel::search },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(48.dp),
        ) {
            filterButtonLabel()
        }
    }
}
