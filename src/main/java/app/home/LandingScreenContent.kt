/*
 * Shows the landing screen as one full-size LazyColumn whose items come from a HomeContentBuilder
 * built from the same callbacks and state.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvito.domain.model.Event

@Composable
fun LandingScreenContent(
    onCreateClick: () -> Unit,
    onManageClick: () -> Unit,
    onMemberClick: () -> Unit,
    uiState: State<LandingUiState>,
    onEventSelected: (Event) -> Unit,
    onSeeAllEvents: () -> Unit,
    onPendingClick: () -> Unit,
    onLocalClick: () -> Unit,
    innerPadding: PaddingValues,
) {
    // innerPadding is applied outside the scroll area, then 16dp of content padding inside it and
    // 16dp between items; for example, the first item sits innerPadding.top plus 16dp from the
    // top.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = HomeContentBuilder(
            onCreateClick,
            onManageClick,
            onMemberClick,
            uiState,
            onEventSelected,
            onSeeAllEvents,
            onPendingClick,
            onLocalClick,
        ),
    )
}
