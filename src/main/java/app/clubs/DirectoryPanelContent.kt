/*
 * Renders the directory's search and location-filter inputs, reading every displayed value from
 * uiState and sending every edit straight to viewModel, so text shown changes only once the view
 * model updates that state. The query passes through unchanged, while the three location filters
 * map between null and empty text in both directions.
 */
package app.clubs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.components.BocciaPanel

/** Panel with the search field, the location filter fields and, when filters are set, a clear-all action. */
@Composable
private fun DirectoryTopBarContent(viewModel: DirectoryViewModel, filterCount: Int, uiState: State<DirectoryUiState>) {
    BocciaPanel {
        // The query is forwarded as typed, blank text included, unlike the location fields below.
        TextField(uiState.value.query, viewModel::onQueryChanged, label = { Text(stringResource(R.string.directory_search)) }, placeholder = { Text(stringResource(R.string.directory_search_hint)) }, leadingIcon = { Icon(Icons.Default.Search, null) }, singleLine = true, modifier = Modifier.fillMaxWidth())
        // A null filter displays as empty text, and blank input such as "  " is sent as null, so
        // the filter is cleared rather than set to whitespace.
        TextField(uiState.value.countryFilter ?: "", { viewModel.onCountryFilterChanged(it.ifBlank { null }) }, label = { Text(stringResource(R.string.directory_country)) }, placeholder = { Text(stringResource(R.string.directory_country_hint)) }, singleLine = true, modifier = Modifier.fillMaxWidth())
        // Same null-to-blank mapping as the country field.
        TextField(uiState.value.provinceFilter ?: "", { viewModel.onProvinceFilterChanged(it.ifBlank { null }) }, label = { Text(stringResource(R.string.directory_province)) }, placeholder = { Text(stringResource(R.string.directory_province_hint)) }, singleLine = true, modifier = Modifier.fillMaxWidth())
        // Same null-to-blank mapping as the country field.
        TextField(uiState.value.cityFilter ?: "", { viewModel.onCityFilterChanged(it.ifBlank { null }) }, label = { Text(stringResource(R.string.directory_city)) }, placeholder = { Text(stringResource(R.string.directory_city_hint)) }, singleLine = true, modifier = Modifier.fillMaxWidth())
        // The count comes from the caller, so at zero the clear-all action is hidden entirely.
        if (filterCount > 0) {
            Text(
                text = stringResource(R.string.filter_clear_all),
                modifier = Modifier.clickable(onClick = viewModel::clearFilters),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
