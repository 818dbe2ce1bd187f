/*
 * Lays out a rankings filter card with a heading, classification and province dropdowns, and a
 * full-width button. Current selections are read from uiState. Each dropdown change goes straight
 * to its own update method on the view model, while the button separately calls applyFilters, so
 * choosing values and applying them are distinct calls.
 */
package com.elvito.ui.player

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * Declared on ColumnScope, so it can be called only from inside a Column's content, yet it still
 * wraps its own padded Column.
 */
@Composable
internal fun ColumnScope.RankingsCardContent(
    viewModel: RankingsViewModel,
    uiState: State<RankingsUiState>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Heading semantics let accessibility services announce this label as a heading and jump
        // to it.
        Text(
            stringResource(R.string.player_find_partners_label),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.titleSmall,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Reading the State here makes this row recompose when either filter changes.
            val classification = uiState.value.classificationFilter
            val province = uiState.value.provinceFilter
            // Both boxes use weight 1f, so the two dropdowns split the row width equally.
            Box(modifier = Modifier.weight(1f)) {
                // A blank string is prepended to the options, so with three classifications the
                // menu shows four entries, the blank one first.
                DropdownField(
                    label = stringResource(R.string.rankings_classification),
                    value = classification,
                    options = listOf("") + PlayerProfileViewModel.CLASSIFICATIONS,
                    onValueChange = viewModel::updateClassificationFilter,
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                // Built like the classification field, with a blank province entry first.
                DropdownField(
                    label = stringResource(R.string.player_filter_province),
                    value = province,
                    options = listOf("") + PlayerProfileViewModel.PROVINCES,
                    onValueChange = viewModel::updateProvinceFilter,
                )
            }
        }
        // Only this button calls applyFilters here, since dropdown changes invoke just the update
        // methods.
        Button(
            onClick = viewModel::applyFilters,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
        ) {
            Text(stringResource(R.string.rankings_filter))
        }
    }
}
