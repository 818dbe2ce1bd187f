/*
 * Builds the body of a partner-search card: a heading, a row holding province and classification
 * dropdowns, and a full-width search button. Current filter values come from filterState into the
 * dropdowns, and each selection goes back through the matching viewModel update function. The
 * button calls viewModel.search.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * Reads filterState.value during composition, so any change to the filters recomposes both
 * dropdowns.
 */
@Composable
fun ColumnScope.FindPartnersCardContent(
    viewModel: FindPartnersViewModel,
    filterState: State<FindPartnersUiState>
) {
    // The inner Column adds 16dp padding and 12dp gaps between the heading, the dropdown row and
    // the button.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading semantics let accessibility services treat this title as a heading.
        Text(
            text = stringResource(R.string.search_partners_card),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.semantics { heading() }
        )

        // Top alignment lines up the tops of both dropdowns even if their heights differ.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            // Equal weights split the row evenly between the two dropdowns.
            Box(modifier = Modifier.weight(1f)) {
                // The options list gets one extra leading "" entry ahead of PROVINCES, so n
                // provinces give n+1 options.
                DropdownField(
                    stringResource(R.string.province_label),
                    filterState.value.provinceFilter,
                    listOf("") + PlayerProfileViewModel.PROVINCES,
                    viewModel::updateProvinceFilter
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                // Mirrors the province field, with the same leading "" entry added ahead of
                // CLASSIFICATIONS.
                DropdownField(stringResource(R.string.classification_label), filterState.value.classificationFilter, listOf("") + PlayerProfileViewModel.CLASSIFICATIONS, viewModel::updateClassificationFilter)
            }
        }

        // The button fills the row's width at a fixed 48dp height.
        Button(
            onClick = viewModel::search,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        ) {
            Text(stringResource(R.string.search_partners))
        }
    }
}
