/*
 * Renders the organizer dashboard body: a centered spinner while loading, otherwise a lazy column
 * of dashboard items. All event callbacks are handed unchanged to DashboardItemsLambda, which
 * builds the list content. Reading uiState.value here makes the body recompose whenever the state
 * changes.
 */
package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.elvito.R

@Composable
internal fun DashboardContent(
    padding: PaddingValues,
    uiState: State<OrganizerDashboardUiState>,
    onCreate: () -> Unit,
    onEdit: (String) -> Unit,
    onOpenRegistrations: (String) -> Unit,
    onOpenSchedule: (String) -> Unit,
    onOpenDetails: (String) -> Unit,
    onViewPublic: (String) -> Unit,
    onDelete: (String) -> Unit
) {
    // Both branches apply the scaffold padding, so the content never sits under the bars in either
    // state.
    if (uiState.value.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // stringResource is composable and cannot be called inside the non-composable
            // semantics block, so the text is read first.
            val loadingText = stringResource(R.string.loading_dots)
            // Gives the spinner a spoken description for screen readers, which it would otherwise
            // lack.
            CircularProgressIndicator(modifier = Modifier.semantics { contentDescription = loadingText })
        }
    } else {
        // The horizontal 16dp is added inside the scaffold padding, and spacedBy puts 16dp between
        // items but not before the first one.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = DashboardItemsLambda(uiState, onCreate, onEdit, onOpenRegistrations, onOpenSchedule, onOpenDetails, onViewPublic, onDelete)
        )
    }
}
