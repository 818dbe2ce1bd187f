/*
 * Chooses what the organizer event detail screen shows from the UI state and the resolved event.
 * The loading flag is checked first, so a loading panel replaces everything while isLoading is
 * true, even if an event is already present. After loading, a null event gives a LazyColumn filled
 * by eventNotFoundItems. Otherwise a LazyColumn with 16 dp item spacing is filled by
 * organizerEventDetailItems, which receives the edit, cancel, registration-change and confirm
 * callbacks. Every branch applies the outer contentPadding before its own padding.
 */
package app.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.domain.model.Event
import app.ui.components.BocciaPanels

@Composable
internal fun OrganizerEventDetailContent(
    event: Event?,
    organizerState: State<OrganizerEventDetailUiState>,
    notFoundMessage: String,
    viewModel: OrganizerEventDetailViewModel,
    onEdit: (String) -> Unit,
    onCancel: (String) -> Unit,
    onRegistrationChange: (String) -> Unit,
    onConfirm: (String) -> Unit,
    contentPadding: PaddingValues
) {
    when {
        organizerState.value.isLoading -> {
            BocciaPanels.loadingState(
                stringResource(R.string.event_loading),
                Modifier.fillMaxSize().padding(contentPadding)
            )
        }

        event == null -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                contentPadding = PaddingValues(16.dp)
            ) {
                eventNotFoundItems(notFoundMessage, viewModel, organizerState)
            }
        }

        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // By this branch the event is smart-cast to non-null, since the null case was
                // handled above.
                organizerEventDetailItems(
                    viewModel,
                    organizerState,
                    event,
                    onEdit,
                    onCancel,
                    onRegistrationChange,
                    onConfirm
                )
            }
        }
    }
}
