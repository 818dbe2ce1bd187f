/*
 * Shows the partners the view model finds for the current filters and lets the player send a
 * partner request from each card. The outer composable collects the view model's state once and
 * passes the State holder, not its value, into the inner overload, so both read the same source.
 * The inner overload puts a filter card above one of three bodies: a spinner while loading, an
 * empty message when there are no partners, or a lazy list of partner cards. Each card's button
 * calls sendRequest with that partner's user id, and its requested flag is read from
 * requestSentToIds and requestingUserId in state.
 */
package com.elvito.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.ui.components.BocciaScreenScaffold

/**
 * Find partners: the filters and the partner list of the helper below in the app frame. Errors
 * show in the snackbar and are cleared once it is gone.
 */
@Composable
fun FindPartnersScreen(
    onBack: () -> Unit,
    viewModel: FindPartnersViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect restarts whenever the error value changes. showSnackbar suspends until the
    // snackbar goes away, so clearError runs only after that. Setting the error to null restarts
    // the effect with nothing to show, which also lets the same message show again if it comes
    // back later. If a different error arrives while one is showing, the running effect is
    // cancelled before its clearError runs.
    LaunchedEffect(uiState.value.error) {
        uiState.value.error?.let { message ->
            snackbarHostState.showSnackbar(message)
            viewModel.clearError()
        }
    }
    BocciaScreenScaffold(
        title = stringResource(R.string.player_dashboard_find_partners_title),
        onBack = onBack,
        snackbarHostState = snackbarHostState,
    ) { padding ->
        FindPartnersScreen(padding, viewModel, uiState)
    }
}

/**
 * Same name as the public screen, told apart only by its parameter list.
 */
@Composable
internal fun FindPartnersScreen(
    padding: PaddingValues,
    viewModel: FindPartnersViewModel,
    uiState: State<FindPartnersUiState>,
) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // The same 16 dp pads the filter card on all sides and the list on both sides, so the
            // list's edges line up with the card.
            val cardPadding = 16.dp

            Card(
                modifier = Modifier.fillMaxWidth().padding(cardPadding),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            ) {
                FindPartnersCardContent(viewModel = viewModel, filterState = uiState)
            }

            // Loading is checked before emptiness, so an empty list shows the spinner, not the
            // empty text, while loading. return@Column leaves only the Column lambda and skips the
            // bodies below.
            if (uiState.value.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Resolved here because stringResource is composable and the semantics block
                    // is not.
                    val loadingDescription = stringResource(R.string.find_partners_loading)
                    CircularProgressIndicator(
                        modifier = Modifier.semantics { contentDescription = loadingDescription },
                    )
                }
                return@Column
            }
            // Reached only when not loading.
            if (uiState.value.partners.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        stringResource(R.string.find_partners_empty),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                return@Column
            }

            // Cards are spaced 12 dp apart.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = cardPadding),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // No key is given, so rows are tracked by position. A partner counts as requested
                // once the request went out and while it is being sent, so the button cannot send
                // it twice.
                items(uiState.value.partners) { partner ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        PartnerCardContent(profile = partner, isRequested = partner.userId in uiState.value.requestSentToIds || partner.userId == uiState.value.requestingUserId, isIncoming = false, onClick = { viewModel.sendRequest(partner.userId) })
                    }
                }
            }
        }
}
