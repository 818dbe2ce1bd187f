/*
 * Renders the coach directory screen from a CoachDirectoryUiState held in Compose State, reading
 * state.value during composition so the view follows the view model. The filter card is always
 * shown and receives the view model and state. Below it, exactly one of a spinner, an empty
 * message or a lazy list of coach cards appears. Tapping a card writes that coach into the
 * selectedCoach holder passed in by the caller. The card whose userId equals contactingCoachId is
 * disabled.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.domain.model.CoachProfile

// Scaffold body: filter card on top, then a loading indicator, an empty message or the coach list.
@Composable
internal fun CoachListContent(state: State<CoachDirectoryUiState>, viewModel: CoachDirectoryViewModel, selectedCoach: MutableState<CoachProfile?>, padding: PaddingValues) = Column(Modifier.fillMaxSize().padding(padding),
        verticalArrangement = Arrangement.Top) {
    // The card sits outside the loading, empty and list branch, so the filters stay visible while
    // results load or when nothing matches.
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)) {
        CoachDirectoryFiltersContent(viewModel, state) }
    // Loading is checked first, so even a non-empty coach list stays hidden until isLoading turns
    // false.
    if (state.value.isLoading) Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The string is resolved here because stringResource is composable and cannot be called
        // inside the non-composable semantics lambda.
        val loadingDescription = stringResource(2131821114)
        CircularProgressIndicator(Modifier.semantics { contentDescription = loadingDescription })
    } else if (state.value.coaches.isEmpty()) Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This message is shown only when loading has finished and the coach list is empty.
        Text(stringResource(2131821110), color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge) }
    else LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Keys come from coach user ids, so ids must be unique within the list, because LazyColumn
        // rejects duplicate keys. Stable keys also let animateItem follow a row when the list is
        // reordered.
        items(state.value.coaches, key = { it.userId }) { coach -> CoachCard(coach = coach, onClick = { selectedCoach.value = coach }, isDisabled = state.value.contactingCoachId == coach.userId, modifier = Modifier.animateItem()) } }
}

// Label of the filter card's apply button.
@Composable
internal fun filterButtonLabel() {
    // This emits a Text rather than returning a string, so it can only be called from inside a
    // composable content block.
    Text(stringResource(R.string.search))
}
